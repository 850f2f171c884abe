/*
 * Adds each value the producer returns for an input to total.
 */
package unnamed

class SuspendingAccumulator(@JvmField val ordinal: Int, @JvmField val producer: ValueProducer) {

  @JvmField var total = 0f

  suspend fun accumulate(acc: Float) {
    val result = (producer.produce(acc) as Number).toFloat()
    total += result
  }
}
