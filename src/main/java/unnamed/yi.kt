@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * R8's merged holder: kotlinx flow's NULL marker (e, "no value yet") and Long.toDuration (K).
 */
object yi {
    @JvmField
    val e: Any = kotlinx.coroutines.flow.internal.NULL

    @JvmStatic
    fun K(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}
