@file:JvmName("UnsignedBoxes")

package unnamed

// Kotlin's unsigned boxes (UByte, UShort, UInt, ULong) for the Java callers, which can neither
// construct them nor read their value directly.

fun boxUByte(data: Byte): Any = data.toUByte()

fun unboxUByte(box: Any): Byte = (box as UByte).toByte()

fun boxUShort(data: Short): Any = data.toUShort()

fun unboxUShort(box: Any): Short = (box as UShort).toShort()

fun boxUInt(data: Int): Any = data.toUInt()

fun unboxUInt(box: Any): Int = (box as UInt).toInt()

fun boxULong(data: Long): Any = data.toULong()

fun unboxULong(box: Any): Long = (box as ULong).toLong()
