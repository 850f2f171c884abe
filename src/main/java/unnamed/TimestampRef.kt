package unnamed

/** A time in milliseconds that a suspend block keeps across its suspensions. */
class TimestampRef {
    @JvmField var value: Long = 0L
}
