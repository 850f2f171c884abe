// Stand-in for the uniffi converters of Ferrostar's bindings that the first commit's converter files
// call (strings, numbers, optionals, sequences, records). They really write and read the values in
// uniffi's layout: big-endian numbers, 4-byte lengths and enum tags (ordinal + 1), a 1-byte flag before
// optionals. Enums and unsigned numbers are written inline here in the same layout as the first
// commit's converters for them.
package uniffi.ferrostar

import java.nio.ByteBuffer
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object UniffiLib {
    /** Ferrostar's native library needs no loading here; the library object stands for it. */
    @JvmStatic
    fun a(): Any = this
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Decodes the buffer's bytes as UTF-8 and leaves the buffer allocated, whereas uniffi's
     * generated lift copies the bytes out and then frees the RustBuffer.
     */
    override fun lift(value: RustBuffer.ByValue): String = Charsets.UTF_8.decode(value.asByteBuffer()).toString()

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        return RustBuffer.alloc(bytes.size.toLong()).also { it.data.put(bytes); it.len = bytes.size.toLong() }
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Counts the exact UTF-8 bytes plus the 4-byte length, e.g. "é" gives 4 + 2 = 6; uniffi's
     * generated size instead reserves 3 bytes per UTF-16 unit, giving 4 + 3 = 7 for the same
     * string.
     */
    override fun allocationSize_I7RO_PI(value: String): Long = 4L + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value
    override fun lower(value: Double): Double = value
    override fun read(buf: ByteBuffer): Double = buf.getDouble()
    override fun allocationSize_I7RO_PI(value: Double): Long = 8L
    fun allocationSize_I7RO_PI_2(value: Double): Long = 8L
    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun allocationSize_I7RO_PI(value: Boolean): Long = 1L
    fun allocationSize_I7RO_PI_2(value: Boolean): Long = 1L
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }
    override fun allocationSize_I7RO_PI(value: ByteArray): Long = 4L + value.size
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buf: ByteBuffer): Map<String, String> {
        val count = buf.getInt()
        val map = LinkedHashMap<String, String>(count)
        repeat(count) {
            val key = FfiConverterString.read(buf)
            map[key] = FfiConverterString.read(buf)
        }
        return map
    }

    override fun allocationSize_I7RO_PI(value: Map<String, String>): Long =
        4L + value.entries.sumOf { FfiConverterString.allocationSize_I7RO_PI(it.key) + FfiConverterString.allocationSize_I7RO_PI(it.value) }

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        for ((key, item) in value) {
            FfiConverterString.write(key, buf)
            FfiConverterString.write(item, buf)
        }
    }
}

/** A value or nothing: a 0 byte, or a 1 byte followed by the value. */
open class FfiConverterOptional<T : Any>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)
    override fun allocationSize_I7RO_PI(value: T?): Long = if (value == null) 1L else 1L + inner.allocationSize_I7RO_PI(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/** A list: its 4-byte size followed by the items. */
open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }
    override fun allocationSize_I7RO_PI(value: List<T>): Long = 4L + value.sumOf { inner.allocationSize_I7RO_PI(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

/** Reads and writes one record through its field list; lift and lower go through a RustBuffer. */
abstract class RecordConverter<T> : FfiConverterRustBuffer<T> {
    /**
     * Generated record converters add up their fields' sizes; this one writes the record into a
     * heap buffer of 256 bytes, retries at 1024, 4096 and so on after each overflow, and returns
     * how many bytes the write took, so every retry writes the whole record again.
     */
    override fun allocationSize_I7RO_PI(value: T): Long {
        var size = 256
        while (true) {
            val counter = ByteBuffer.allocate(size)
            try {
                write(value, counter)
                return counter.position().toLong()
            } catch (e: java.nio.BufferOverflowException) {
                size *= 4
            }
        }
    }
}

private object ULongValue : FfiConverter<ULong, Long> {
    override fun lift(value: Long): ULong = value.toULong()
    override fun lower(value: ULong): Long = value.toLong()
    override fun read(buf: ByteBuffer): ULong = buf.getLong().toULong()
    override fun allocationSize_I7RO_PI(value: ULong): Long = 8L
    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}

private object UShortValue : FfiConverter<UShort, Short> {
    override fun lift(value: Short): UShort = value.toUShort()
    override fun lower(value: UShort): Short = value.toShort()
    override fun read(buf: ByteBuffer): UShort = buf.getShort().toUShort()
    override fun allocationSize_I7RO_PI(value: UShort): Long = 2L
    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}

private object UByteValue : FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte = value.toUByte()
    override fun lower(value: UByte): Byte = value.toByte()
    override fun read(buf: ByteBuffer): UByte = buf.get().toUByte()
    override fun allocationSize_I7RO_PI(value: UByte): Long = 1L
    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}

/** An enum as its 1-based ordinal in 4 bytes. */
private class EnumValue<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    override fun read(buf: ByteBuffer): E = values.getOrNull(buf.getInt() - 1)
        ?: throw RuntimeException("invalid enum value, something is very wrong!!")
    override fun allocationSize_I7RO_PI(value: E): Long = 4L
    override fun write(value: E, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/** uniffi's timestamp: seconds since the epoch (8 bytes) and nanoseconds (4 bytes). */
private object InstantValue : RecordConverter<Instant>() {
    /**
     * Counts the seconds from the epoch and adds the nanoseconds forward, with no check on a
     * negative nanosecond field; uniffi's converter rejects negative nanoseconds and, for negative
     * seconds, counts both fields backward from the epoch.
     */
    override fun read(buf: ByteBuffer): Instant = Instant.ofEpochSecond(buf.getLong(), buf.getInt().toLong())
    /**
     * Writes Java's floored epoch second and forward nanoseconds, so 1.5 s before the epoch goes
     * out as -2 and 500000000, where uniffi writes the magnitude with the sign on the seconds, -1
     * and 500000000.
     */
    override fun write(value: Instant, buf: ByteBuffer) {
        buf.putLong(value.epochSecond)
        buf.putInt(value.nano)
    }
}

private object UuidValue : RecordConverter<UUID>() {
    override fun read(buf: ByteBuffer): UUID = UUID.fromString(FfiConverterString.read(buf))
    override fun write(value: UUID, buf: ByteBuffer) = FfiConverterString.write(value.toString(), buf)
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

/** The optional unsigned long, carried for Java as a signed Long. */
object FfiConverterOptionalULong : FfiConverterRustBuffer<Long?> {
    override fun read(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else buf.getLong()
    override fun allocationSize_I7RO_PI(value: Long?): Long = if (value == null) 1L else 9L
    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putLong(value)
        }
    }
}

private val OptionalDouble = FfiConverterOptional(FfiConverterDouble)
private val OptionalUShort = FfiConverterOptional(UShortValue)
private val OptionalUByte = FfiConverterOptional(UByteValue)
private val OptionalInstant = FfiConverterOptional(InstantValue)
private val StringList = FfiConverterSequence(FfiConverterString)
private val OptionalStringList = FfiConverterOptional(StringList)
private val ManeuverTypeValue = EnumValue(ManeuverType.values())
private val ManeuverModifierValue = EnumValue(ManeuverModifier.values())
private val DrivingSideValue = EnumValue(DrivingSide.values())
private val WaypointKindValue = EnumValue(WaypointKind.values())

object FfiConverterTypeGeographicCoordinate : RecordConverter<GeographicCoordinate>() {
    override fun read(buf: ByteBuffer) = GeographicCoordinate(buf.getDouble(), buf.getDouble())
    override fun write(value: GeographicCoordinate, buf: ByteBuffer) {
        buf.putDouble(value.lat)
        buf.putDouble(value.lng)
    }
}

private val Coordinates = FfiConverterSequence(FfiConverterTypeGeographicCoordinate)

object FfiConverterTypeUserLocation : RecordConverter<UserLocation>() {
    private val course = FfiConverterOptional(object : RecordConverter<CourseOverGround>() {
        override fun read(buf: ByteBuffer) = CourseOverGround(UShortValue.read(buf), OptionalUShort.read(buf))
        override fun write(value: CourseOverGround, buf: ByteBuffer) {
            UShortValue.write(value.degrees, buf)
            OptionalUShort.write(value.accuracy, buf)
        }
    })
    private val speed = FfiConverterOptional(object : RecordConverter<Speed>() {
        override fun read(buf: ByteBuffer) = Speed(buf.getDouble(), OptionalDouble.read(buf))
        override fun write(value: Speed, buf: ByteBuffer) {
            buf.putDouble(value.value)
            OptionalDouble.write(value.accuracy, buf)
        }
    })

    override fun read(buf: ByteBuffer) = UserLocation(
        FfiConverterTypeGeographicCoordinate.read(buf), buf.getDouble(), course.read(buf), InstantValue.read(buf), speed.read(buf),
    )

    override fun write(value: UserLocation, buf: ByteBuffer) {
        FfiConverterTypeGeographicCoordinate.write(value.coordinates, buf)
        buf.putDouble(value.horizontalAccuracy)
        course.write(value.courseOverGround, buf)
        InstantValue.write(value.timestamp, buf)
        speed.write(value.speed, buf)
    }
}

object FfiConverterOptionalTypeUserLocation : FfiConverterOptional<UserLocation>(FfiConverterTypeUserLocation)

object FfiConverterTypeWaypoint : RecordConverter<Waypoint>() {
    private val properties = FfiConverterOptional(FfiConverterByteArray)
    override fun read(buf: ByteBuffer) =
        Waypoint(FfiConverterTypeGeographicCoordinate.read(buf), WaypointKindValue.read(buf), properties.read(buf))

    override fun write(value: Waypoint, buf: ByteBuffer) {
        FfiConverterTypeGeographicCoordinate.write(value.coordinate, buf)
        WaypointKindValue.write(value.kind, buf)
        properties.write(value.properties, buf)
    }
}

object FfiConverterSequenceTypeWaypoint : FfiConverterSequence<Waypoint>(FfiConverterTypeWaypoint)

private object LaneInfoValue : RecordConverter<LaneInfo>() {
    override fun read(buf: ByteBuffer) = LaneInfo(FfiConverterBoolean.read(buf), StringList.read(buf), FfiConverterOptionalString.read(buf))
    override fun write(value: LaneInfo, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.active, buf)
        StringList.write(value.directions, buf)
        FfiConverterOptionalString.write(value.activeDirection, buf)
    }
}

private val OptionalLanes = FfiConverterOptional(FfiConverterSequence(LaneInfoValue))

object FfiConverterTypeVisualInstructionContent : RecordConverter<VisualInstructionContent>() {
    private val type = FfiConverterOptional(ManeuverTypeValue)
    private val modifier = FfiConverterOptional(ManeuverModifierValue)
    override fun read(buf: ByteBuffer) = VisualInstructionContent(
        FfiConverterString.read(buf), type.read(buf), modifier.read(buf), OptionalUShort.read(buf),
        OptionalLanes.read(buf), StringList.read(buf),
    )

    override fun write(value: VisualInstructionContent, buf: ByteBuffer) {
        FfiConverterString.write(value.text, buf)
        type.write(value.maneuverType, buf)
        modifier.write(value.maneuverModifier, buf)
        OptionalUShort.write(value.roundaboutExitDegrees, buf)
        OptionalLanes.write(value.laneInfo, buf)
        StringList.write(value.exitNumbers, buf)
    }
}

private val OptionalContent = FfiConverterOptional(FfiConverterTypeVisualInstructionContent)

object FfiConverterTypeVisualInstruction : RecordConverter<VisualInstruction>() {
    override fun read(buf: ByteBuffer) = VisualInstruction(
        FfiConverterTypeVisualInstructionContent.read(buf), OptionalContent.read(buf), OptionalContent.read(buf), buf.getDouble(),
    )

    override fun write(value: VisualInstruction, buf: ByteBuffer) {
        FfiConverterTypeVisualInstructionContent.write(value.primaryContent, buf)
        OptionalContent.write(value.secondaryContent, buf)
        OptionalContent.write(value.subContent, buf)
        buf.putDouble(value.triggerDistanceBeforeManeuver)
    }
}

object FfiConverterOptionalTypeVisualInstruction : FfiConverterOptional<VisualInstruction>(FfiConverterTypeVisualInstruction)

object FfiConverterTypeSpokenInstruction : RecordConverter<SpokenInstruction>() {
    override fun read(buf: ByteBuffer) =
        SpokenInstruction(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), buf.getDouble(), UuidValue.read(buf))

    override fun write(value: SpokenInstruction, buf: ByteBuffer) {
        FfiConverterString.write(value.text, buf)
        FfiConverterOptionalString.write(value.ssml, buf)
        buf.putDouble(value.triggerDistanceBeforeManeuver)
        UuidValue.write(value.utteranceId, buf)
    }
}

object FfiConverterOptionalTypeSpokenInstruction : FfiConverterOptional<SpokenInstruction>(FfiConverterTypeSpokenInstruction)

object FfiConverterTypeRouteStep : RecordConverter<RouteStep>() {
    private val visuals = FfiConverterSequence(FfiConverterTypeVisualInstruction)
    private val spoken = FfiConverterSequence(FfiConverterTypeSpokenInstruction)
    private val side = FfiConverterOptional(DrivingSideValue)

    override fun read(buf: ByteBuffer) = RouteStep(
        Coordinates.read(buf), buf.getDouble(), buf.getDouble(), FfiConverterOptionalString.read(buf), StringList.read(buf),
        FfiConverterString.read(buf), visuals.read(buf), spoken.read(buf), OptionalStringList.read(buf), side.read(buf),
        OptionalUByte.read(buf),
    )

    override fun write(value: RouteStep, buf: ByteBuffer) {
        Coordinates.write(value.geometry, buf)
        buf.putDouble(value.distance)
        buf.putDouble(value.duration)
        FfiConverterOptionalString.write(value.roadName, buf)
        StringList.write(value.exits, buf)
        FfiConverterString.write(value.instruction, buf)
        visuals.write(value.visualInstructions, buf)
        spoken.write(value.spokenInstructions, buf)
        OptionalStringList.write(value.annotations, buf)
        side.write(value.drivingSide, buf)
        OptionalUByte.write(value.roundaboutExitNumber, buf)
    }
}

object FfiConverterSequenceTypeRouteStep : FfiConverterSequence<RouteStep>(FfiConverterTypeRouteStep)

object FfiConverterTypeRoute : RecordConverter<Route>() {
    override fun read(buf: ByteBuffer) = Route(
        Coordinates.read(buf),
        BoundingBox(FfiConverterTypeGeographicCoordinate.read(buf), FfiConverterTypeGeographicCoordinate.read(buf)),
        buf.getDouble(), FfiConverterSequenceTypeWaypoint.read(buf), FfiConverterSequenceTypeRouteStep.read(buf),
    )

    override fun write(value: Route, buf: ByteBuffer) {
        Coordinates.write(value.geometry, buf)
        FfiConverterTypeGeographicCoordinate.write(value.bbox.sw, buf)
        FfiConverterTypeGeographicCoordinate.write(value.bbox.ne, buf)
        buf.putDouble(value.distance)
        FfiConverterSequenceTypeWaypoint.write(value.waypoints, buf)
        FfiConverterSequenceTypeRouteStep.write(value.steps, buf)
    }
}

object FfiConverterTypeTripProgress : RecordConverter<TripProgress>() {
    override fun read(buf: ByteBuffer) = TripProgress(buf.getDouble(), buf.getDouble(), buf.getDouble())
    override fun write(value: TripProgress, buf: ByteBuffer) {
        buf.putDouble(value.distanceToNextManeuver)
        buf.putDouble(value.distanceRemaining)
        buf.putDouble(value.durationRemaining)
    }
}

object FfiConverterTypeTripSummary : RecordConverter<TripSummary>() {
    override fun read(buf: ByteBuffer) = TripSummary(buf.getDouble(), buf.getDouble(), InstantValue.read(buf), OptionalInstant.read(buf))
    override fun write(value: TripSummary, buf: ByteBuffer) {
        buf.putDouble(value.distanceTraveled)
        buf.putDouble(value.snappedDistanceTraveled)
        InstantValue.write(value.startedAt, buf)
        OptionalInstant.write(value.endedAt, buf)
    }
}

/** Tag 1 OffStepOnRoute; tag 2 CompletelyOffRoute with its distance. */
object FfiConverterTypeDeviationKind : FfiConverterRustBuffer<DeviationKind> {
    override fun read(buf: ByteBuffer): DeviationKind = when (buf.getInt()) {
        1 -> DeviationKind.OffStepOnRoute
        2 -> DeviationKind.CompletelyOffRoute(buf.getDouble())
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize_I7RO_PI(value: DeviationKind): Long =
        if (value is DeviationKind.CompletelyOffRoute) 12L else 4L

    override fun write(value: DeviationKind, buf: ByteBuffer) {
        when (value) {
            DeviationKind.OffStepOnRoute -> buf.putInt(1)
            is DeviationKind.CompletelyOffRoute -> {
                buf.putInt(2)
                buf.putDouble(value.deviationFromRouteLine)
            }
        }
    }
}

object FfiConverterTypeDeviationCalculationPolicy : FfiConverterRustBuffer<DeviationCalculationPolicy> by
    EnumValue(DeviationCalculationPolicy.values())

object FfiConverterSequenceTypeSerializableStepAdvanceCondition :
    FfiConverterSequence<SerializableStepAdvanceCondition>(FfiConverterTypeSerializableStepAdvanceCondition.INSTANCE)

/**
 * A callback object crosses the boundary as a handle: writing registers the object under a new
 * handle, reading finds it again.
 */
object FfiConverterTypeRouteDeviationDetector : FfiConverter<RouteDeviationDetector, Long> {
    private val handles = ConcurrentHashMap<Long, RouteDeviationDetector>()
    private val nextHandle = AtomicLong(1)

    override fun lift(value: Long): RouteDeviationDetector =
        handles[value] ?: throw IllegalStateException("unknown RouteDeviationDetector handle $value")

    /**
     * Hands back the handle an object already has, found by identity in a scan of the map, so one
     * object keeps one handle and no entry is ever removed; uniffi's handle map gives a fresh
     * handle on every insert and drops it when the Rust side frees the callback.
     */
    override fun lower(value: RouteDeviationDetector): Long {
        handles.entries.firstOrNull { it.value === value }?.let { return it.key }
        return nextHandle.getAndIncrement().also { handles[it] = value }
    }

    override fun read(buf: ByteBuffer): RouteDeviationDetector = lift(buf.getLong())
    override fun allocationSize_I7RO_PI(value: RouteDeviationDetector): Long = 8L
    override fun write(value: RouteDeviationDetector, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
