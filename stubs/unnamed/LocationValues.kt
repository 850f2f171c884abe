// Stand-in for the Compose map library's location values (org.maplibre.compose.location) as its
// generated serializers (SpeedWithAccuracySerializer, BearingWithAccuracySerializer,
// LocationSerializer) build and read them: a speed and a bearing, each with an accuracy, the
// timestamp of a location, and the serializers of the single values and of a GeoJSON position.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import java.time.Instant

/** Fails as a generated deserializing constructor does when a required element (a bit of [golden]) was not read. */
internal fun requireElements(seen: Int, golden: Int, descriptor: SerialDescriptor) {
    if (seen and golden != golden) throwMissingFieldException(seen, golden, descriptor)
}

/** A speed in metres per second. */
data class SpeedValue(@JvmField val value: Double)

/** A speed and, when known, its accuracy. */
data class SpeedWithAccuracy(@JvmField val distancePerSecond: Double, @JvmField val accuracy: SpeedValue?) {
    /** The deserializing constructor: both elements are required. */
    constructor(seen: Int, speed: SpeedValue?, accuracy: SpeedValue?) :
        this(requireElements(seen, 3, SpeedWithAccuracySerializer.INSTANCE.descriptor).let { speed!!.value }, accuracy)
}

/** A bearing in degrees clockwise from north. */
data class Bearing(@JvmField val value: Double)

/** The accuracy of a bearing, in degrees. */
data class Accuracy(@JvmField val value: Double)

/** A bearing and, when known, its accuracy. */
data class BearingWithAccuracy(@JvmField val value: Double, @JvmField val accuracy: Accuracy?) {
    /** The deserializing constructor: both elements are required. */
    constructor(seen: Int, bearing: Bearing?, accuracy: Accuracy?) :
        this(requireElements(seen, 3, BearingWithAccuracySerializer.INSTANCE.descriptor).let { bearing!!.value }, accuracy)
}

/** The moment a location was taken. */
data class Timestamp(@JvmField val instant: Instant)

/** A single double value under its serial name. */
abstract class DoubleValueSerializer<T : Any>(name: String) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.DOUBLE)

    abstract fun valueOf(value: T): Double

    abstract fun of(value: Double): T

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeDouble(valueOf(value))

    override fun deserialize(decoder: Decoder): T = of(decoder.decodeDouble())
}

object SpeedValueSerializer : DoubleValueSerializer<SpeedValue>("org.maplibre.compose.location.Speed") {
    override fun valueOf(value: SpeedValue) = value.value

    override fun of(value: Double) = SpeedValue(value)
}

object BearingSerializer : DoubleValueSerializer<Bearing>("org.maplibre.compose.location.Bearing") {
    override fun valueOf(value: Bearing) = value.value

    override fun of(value: Double) = Bearing(value)
}

object AccuracySerializer : DoubleValueSerializer<Accuracy>("org.maplibre.compose.location.Accuracy") {
    override fun valueOf(value: Accuracy) = value.value

    override fun of(value: Double) = Accuracy(value)
}

/** A timestamp as ISO-8601 text. */
object TimestampSerializer : KSerializer<Timestamp> {
    override val descriptor = PrimitiveSerialDescriptor("org.maplibre.compose.location.Timestamp", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Timestamp) = encoder.encodeString(value.instant.toString())

    override fun deserialize(decoder: Decoder) = Timestamp(Instant.parse(decoder.decodeString()))
}

/** A GeoJSON position as its array of longitude, latitude and, when given, altitude. */
object PositionSerializer : KSerializer<Position> {
    private val coordinates = DoubleArraySerializer()
    override val descriptor: SerialDescriptor = coordinates.descriptor

    override fun serialize(encoder: Encoder, value: Position) = encoder.encodeSerializableValue(coordinates, value.coordinates)

    override fun deserialize(decoder: Decoder) = Position(decoder.decodeSerializableValue(coordinates))
}
