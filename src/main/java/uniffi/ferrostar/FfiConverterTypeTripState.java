/*
 * Encodes TripState for the byte buffer as a 4-byte tag (1 Idle, 2 Navigating, 3 Complete)
 * followed by that state's fields, each handled by the converter for its own type. read decodes
 * the fields in the same order that write emits them. allocationSize_I7RO_PI sums the tag and
 * those same fields, so adding or reordering a field means changing all three methods together.
 * Optional fields go through the Optional converters and lists through the Sequence converters,
 * and the stateless converter is used through INSTANCE.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeTripState implements FfiConverterRustBuffer<TripState> {
    public static final FfiConverterTypeTripState INSTANCE = new FfiConverterTypeTripState();

    private FfiConverterTypeTripState() {}

    /**
     * Reads the tag and then calls each field converter in turn; every read advances buf, so these
     * calls must stay in this order.
     */
    @Override
    public TripState read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                // Idle carries only the optional user location.
                return new TripState.Idle(
                        FfiConverterOptionalTypeUserLocation.INSTANCE.read(buf)
                );
            // Eleven fields in fixed order: optional current step geometry index, user location,
            // snapped user location, remaining steps, remaining waypoints, progress, summary,
            // deviation, optional visual and spoken instructions, and optional annotation JSON,
            // matching the getters write uses.
            case 2:
                // The trailing null is the constructor marker required by the unsigned-value constructor.
                return new TripState.Navigating(
                        FfiConverterOptionalULong.INSTANCE.read(buf),
                        FfiConverterTypeUserLocation.INSTANCE.read(buf),
                        FfiConverterTypeUserLocation.INSTANCE.read(buf),
                        FfiConverterSequenceTypeRouteStep.INSTANCE.read(buf),
                        FfiConverterSequenceTypeWaypoint.INSTANCE.read(buf),
                        FfiConverterTypeTripProgress.INSTANCE.read(buf),
                        FfiConverterTypeTripSummary.INSTANCE.read(buf),
                        FfiConverterTypeRouteDeviation.INSTANCE.read(buf),
                        FfiConverterOptionalTypeVisualInstruction.INSTANCE.read(buf),
                        FfiConverterOptionalTypeSpokenInstruction.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf),
                        null
                );
            case 3:
                // Complete carries the final user location and then the trip summary.
                return new TripState.Complete(
                        FfiConverterTypeUserLocation.INSTANCE.read(buf),
                        FfiConverterTypeTripSummary.INSTANCE.read(buf)
                );
            default:
                // Any tag other than 1, 2 or 3 ends here.
                Assertions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    /**
     * Returns 4 for the tag plus the size each field converter reports. For example, an Idle state
     * totals 4 plus whatever the optional location converter reports for its location, whether
     * present or absent.
     */
    @Override
    public long allocationSize_I7RO_PI(TripState value) {
        if (value instanceof TripState.Idle) {
            return (
                    4L
                            + FfiConverterOptionalTypeUserLocation.INSTANCE.allocationSize_I7RO_PI(((TripState.Idle) value).getUserLocation())
            );
        }
        if (value instanceof TripState.Navigating) {
            // Uses the same eleven getters as write, in the same order; because lists and optional
            // fields are included, the result depends on the values and not only on the state.
            return (
                    4L
                            + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getCurrentStepGeometryIndex_6VbMDqA())
                            + FfiConverterTypeUserLocation.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getUserLocation())
                            + FfiConverterTypeUserLocation.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getSnappedUserLocation())
                            + FfiConverterSequenceTypeRouteStep.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getRemainingSteps())
                            + FfiConverterSequenceTypeWaypoint.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getRemainingWaypoints())
                            + FfiConverterTypeTripProgress.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getProgress())
                            + FfiConverterTypeTripSummary.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getSummary())
                            + FfiConverterTypeRouteDeviation.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getDeviation())
                            + FfiConverterOptionalTypeVisualInstruction.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getVisualInstruction())
                            + FfiConverterOptionalTypeSpokenInstruction.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getSpokenInstruction())
                            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((TripState.Navigating) value).getAnnotationJson())
            );
        }
        if (value instanceof TripState.Complete) {
            return (
                    4L
                            + FfiConverterTypeUserLocation.INSTANCE.allocationSize_I7RO_PI(((TripState.Complete) value).getUserLocation())
                            + FfiConverterTypeTripSummary.INSTANCE.allocationSize_I7RO_PI(((TripState.Complete) value).getSummary())
            );
        }
        // A null value or an unlisted TripState subtype reaches this call.
        InsetsListener.throwNoWhenBranchMatched();
        return 0L;
    }

    /**
     * Writes the tag and then each field through its converter; buf needs at least
     * allocationSize_I7RO_PI(value) bytes remaining, or putInt and the field writers run out of
     * room.
     */
    @Override
    public void write(TripState value, ByteBuffer buf) {
        if (value instanceof TripState.Idle) {
            buf.putInt(1);
            FfiConverterOptionalTypeUserLocation.INSTANCE.write(((TripState.Idle) value).getUserLocation(), buf);
            return;
        }
        if (value instanceof TripState.Navigating) {
            // The tags 1 to 3 written here must stay in step with read's case labels.
            buf.putInt(2);
            FfiConverterOptionalULong.INSTANCE.write(((TripState.Navigating) value).getCurrentStepGeometryIndex_6VbMDqA(), buf);
            FfiConverterTypeUserLocation.INSTANCE.write(((TripState.Navigating) value).getUserLocation(), buf);
            FfiConverterTypeUserLocation.INSTANCE.write(((TripState.Navigating) value).getSnappedUserLocation(), buf);
            FfiConverterSequenceTypeRouteStep.INSTANCE.write(((TripState.Navigating) value).getRemainingSteps(), buf);
            FfiConverterSequenceTypeWaypoint.INSTANCE.write(((TripState.Navigating) value).getRemainingWaypoints(), buf);
            FfiConverterTypeTripProgress.INSTANCE.write(((TripState.Navigating) value).getProgress(), buf);
            FfiConverterTypeTripSummary.INSTANCE.write(((TripState.Navigating) value).getSummary(), buf);
            FfiConverterTypeRouteDeviation.INSTANCE.write(((TripState.Navigating) value).getDeviation(), buf);
            FfiConverterOptionalTypeVisualInstruction.INSTANCE.write(((TripState.Navigating) value).getVisualInstruction(), buf);
            FfiConverterOptionalTypeSpokenInstruction.INSTANCE.write(((TripState.Navigating) value).getSpokenInstruction(), buf);
            FfiConverterOptionalString.INSTANCE.write(((TripState.Navigating) value).getAnnotationJson(), buf);
            return;
        }
        if (value instanceof TripState.Complete) {
            buf.putInt(3);
            FfiConverterTypeUserLocation.INSTANCE.write(((TripState.Complete) value).getUserLocation(), buf);
            FfiConverterTypeTripSummary.INSTANCE.write(((TripState.Complete) value).getSummary(), buf);
            return;
        }
        // Nothing has been written for null or an unknown subtype by the time this call is
        // reached.
        InsetsListener.throwNoWhenBranchMatched();
    }

}
