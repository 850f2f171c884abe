package unnamed

/** Reroute metrics of a ride: each entry is [timeMillis, code, values...]. */
class MetricsRecorder {
    @JvmField val entries = ArrayList<List<Any?>>()

    fun record(t: Long, code: Int, values: List<*>) {
        synchronized(this) { entries.add(listOf(t, code) + values) }
    }
}
