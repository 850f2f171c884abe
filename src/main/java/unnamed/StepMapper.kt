/*
 * Maps a navigation engine's visual instruction onto the car library's step and maneuver types.
 * toStep takes the primary text, the optional road name and a maneuver that toManeuver derives
 * from the primary maneuver type and modifier. The driving side sets the roundabout direction and
 * the U-turn side, and a positive exit number adds the roundabout exit. No state is kept, so calls
 * can come in any order.
 */
package unnamed

import android.content.Context
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.Step
import uniffi.ferrostar.DrivingSide
import uniffi.ferrostar.ManeuverModifier
import uniffi.ferrostar.ManeuverType
import uniffi.ferrostar.VisualInstruction

/** The car's step for a visual instruction: its text, the road (secondary text) and the maneuver. */
object StepMapper {
    /**
     * The road is set only when secondary content with text exists; otherwise the step carries
     * just the primary text and the maneuver.
     */
    @JvmStatic fun toStep(instruction: VisualInstruction, context: Context, side: DrivingSide, exit: Int?): Step {
        val primary = instruction.primaryContent
        val builder = Step.Builder(primary.text).setManeuver(toManeuver(primary.maneuverType, primary.maneuverModifier, side, exit))
        instruction.secondaryContent?.text?.let { builder.setRoad(it) }
        return builder.build()
    }

    private fun toManeuver(type: ManeuverType?, modifier: ManeuverModifier?, side: DrivingSide, exitNumber: Int?): Maneuver {
        // An exit of 0 or below counts as absent: a roundabout then gets a plain enter kind and no
        // exit number.
        val exit = exitNumber?.takeIf { it > 0 }
        // Roundabouts turn clockwise where traffic keeps left.
        val cw = side == DrivingSide.LEFT
        // Only these three modifiers count as left; null, straight, U-turn and all right modifiers
        // pick the right-hand kind for ramps and forks, so ON_RAMP with STRAIGHT gives
        // TYPE_ON_RAMP_NORMAL_RIGHT.
        val left = modifier == ManeuverModifier.LEFT || modifier == ManeuverModifier.SLIGHT_LEFT || modifier == ManeuverModifier.SHARP_LEFT
        val kind = when (type) {
            ManeuverType.DEPART -> Maneuver.TYPE_DEPART
            // Arrival with no modifier is a plain destination; a U-turn or any right modifier
            // falls to TYPE_DESTINATION_RIGHT.
            ManeuverType.ARRIVE -> when {
                modifier == null -> Maneuver.TYPE_DESTINATION
                left -> Maneuver.TYPE_DESTINATION_LEFT
                modifier == ManeuverModifier.STRAIGHT -> Maneuver.TYPE_DESTINATION_STRAIGHT
                else -> Maneuver.TYPE_DESTINATION_RIGHT
            }
            ManeuverType.NEW_NAME -> Maneuver.TYPE_NAME_CHANGE
            // Unlike ramps and forks, a merge with no modifier stays side-unspecified instead of
            // defaulting right.
            ManeuverType.MERGE -> if (modifier == null) Maneuver.TYPE_MERGE_SIDE_UNSPECIFIED else if (left) Maneuver.TYPE_MERGE_LEFT else Maneuver.TYPE_MERGE_RIGHT
            ManeuverType.ON_RAMP -> if (left) Maneuver.TYPE_ON_RAMP_NORMAL_LEFT else Maneuver.TYPE_ON_RAMP_NORMAL_RIGHT
            ManeuverType.OFF_RAMP -> if (left) Maneuver.TYPE_OFF_RAMP_NORMAL_LEFT else Maneuver.TYPE_OFF_RAMP_NORMAL_RIGHT
            ManeuverType.FORK -> if (left) Maneuver.TYPE_FORK_LEFT else Maneuver.TYPE_FORK_RIGHT
            // With exit 2 on right-hand traffic this gives TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW;
            // without an exit only the enter kind.
            ManeuverType.ROUNDABOUT, ManeuverType.ROTARY, ManeuverType.ROUNDABOUT_TURN ->
                if (exit != null) (if (cw) Maneuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CW else Maneuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW)
                else (if (cw) Maneuver.TYPE_ROUNDABOUT_ENTER_CW else Maneuver.TYPE_ROUNDABOUT_ENTER_CCW)
            ManeuverType.EXIT_ROUNDABOUT, ManeuverType.EXIT_ROTARY -> if (cw) Maneuver.TYPE_ROUNDABOUT_EXIT_CW else Maneuver.TYPE_ROUNDABOUT_EXIT_CCW
            // These types, and a missing type, take their kind from the modifier alone.
            ManeuverType.TURN, ManeuverType.CONTINUE, ManeuverType.END_OF_ROAD, null -> when (modifier) {
                // Left-hand traffic turns back to the right; any other side gives
                // TYPE_U_TURN_LEFT.
                ManeuverModifier.U_TURN -> if (side == DrivingSide.LEFT) Maneuver.TYPE_U_TURN_RIGHT else Maneuver.TYPE_U_TURN_LEFT
                ManeuverModifier.SHARP_RIGHT -> Maneuver.TYPE_TURN_SHARP_RIGHT
                ManeuverModifier.RIGHT -> Maneuver.TYPE_TURN_NORMAL_RIGHT
                ManeuverModifier.SLIGHT_RIGHT -> Maneuver.TYPE_TURN_SLIGHT_RIGHT
                ManeuverModifier.SLIGHT_LEFT -> Maneuver.TYPE_TURN_SLIGHT_LEFT
                ManeuverModifier.LEFT -> Maneuver.TYPE_TURN_NORMAL_LEFT
                ManeuverModifier.SHARP_LEFT -> Maneuver.TYPE_TURN_SHARP_LEFT
                ManeuverModifier.STRAIGHT -> Maneuver.TYPE_STRAIGHT
                // No modifier: a missing type is unknown, while a known turn, continue or
                // end-of-road counts as straight.
                null -> if (type == null) Maneuver.TYPE_UNKNOWN else Maneuver.TYPE_STRAIGHT
            }
            ManeuverType.NOTIFICATION -> Maneuver.TYPE_UNKNOWN
        }
        val builder = Maneuver.Builder(kind)
        // The exit number is attached only to the enter-and-exit kinds, which are chosen only when
        // a positive exit exists.
        if (exit != null && (kind == Maneuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CW || kind == Maneuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW)) {
            builder.setRoundaboutExitNumber(exit)
        }
        return builder.build()
    }
}
