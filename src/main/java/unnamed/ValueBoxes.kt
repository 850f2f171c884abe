@file:JvmName("ValueBoxes")

package unnamed

// Kotlin's value-class boxes (UByte, UShort, UInt, ULong, Result) for the Java callers, which can
// neither construct them nor read their value directly.

fun boxUByte(data: Byte): Any = data.toUByte()

fun unboxUByte(box: Any): Byte = (box as UByte).toByte()

fun boxUShort(data: Short): Any = data.toUShort()

fun unboxUShort(box: Any): Short = (box as UShort).toShort()

fun boxUInt(data: Int): Any = data.toUInt()

fun unboxUInt(box: Any): Int = (box as UInt).toInt()

fun boxULong(data: Long): Any = data.toULong()

fun unboxULong(box: Any): Long = (box as ULong).toLong()

/** The value as a boxed kotlin.Result: a Result.Failure value becomes a failed Result, anything else a success. */
fun boxResult(value: Any?): Any {
    val exception = Results.exceptionOrNull(value)
    return if (exception != null) Result.failure<Any?>(exception) else Result.success(value)
}
