package unnamed

import kotlin.time.Duration

/** An instant as seconds and nanoseconds since the epoch (kotlinx-datetime's Instant on the JVM). */
class EpochTime(@JvmField val epochSeconds: Long, @JvmField val nanos: Int) {
    /** The instant the duration later; past the supported range it throws. */
    @JvmName("plus")
    fun plus(duration: Duration): EpochTime = duration.toComponents { seconds, nanoseconds ->
        val instant = java.time.Instant.ofEpochSecond(epochSeconds, nanos.toLong())
            .plusSeconds(seconds)
            .plusNanos(nanoseconds.toLong())
        EpochTime(instant.epochSecond, instant.nano)
    }

    override fun equals(other: Any?): Boolean =
        other is EpochTime && other.epochSeconds == epochSeconds && other.nanos == nanos

    override fun hashCode(): Int = epochSeconds.hashCode() * 31 + nanos

    override fun toString(): String = java.time.Instant.ofEpochSecond(epochSeconds, nanos.toLong()).toString()
}
