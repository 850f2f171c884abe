package unnamed

/** What SuspendingAccumulator adds up: a suspending producer of a number from the running value. */
fun interface ValueProducer {
    suspend fun produce(value: Float): Any?
}
