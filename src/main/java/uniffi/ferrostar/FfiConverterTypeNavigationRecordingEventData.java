/*
 * Encodes NavigationRecordingEventData as a 4-byte tag followed by the variant's fields, each
 * handled by its own converter. StateUpdate (tag 1) is a trip state followed by a step advance
 * condition; RouteUpdate (tag 2) is a single route. write and read walk the fields in the same
 * order, and allocationSize adds up the same parts, so a new field must go at the same position in
 * all three methods.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeNavigationRecordingEventData implements FfiConverterRustBuffer<NavigationRecordingEventData> {
  public static final FfiConverterTypeNavigationRecordingEventData INSTANCE = new FfiConverterTypeNavigationRecordingEventData();

  private FfiConverterTypeNavigationRecordingEventData() {}

  @Override
  public NavigationRecordingEventData read(ByteBuffer buf) {
    switch (buf.getInt()) {
      // Java evaluates constructor arguments left to right, so the trip state is read before the
      // step advance condition, mirroring the order in write.
      case 1: return new NavigationRecordingEventData.StateUpdate(
        FfiConverterTypeTripState.INSTANCE.read(buf),
        FfiConverterTypeSerializableStepAdvanceCondition.INSTANCE.read(buf));
      case 2: return new NavigationRecordingEventData.RouteUpdate(
        FfiConverterTypeRoute.INSTANCE.read(buf));
      // Tags outside 1 and 2 reach Assertions.fail, and no payload is consumed.
      default:
        Assertions.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(NavigationRecordingEventData value, ByteBuffer buf) {
    if (value instanceof NavigationRecordingEventData.StateUpdate) {
      buf.putInt(1);
      FfiConverterTypeTripState.INSTANCE.write(((NavigationRecordingEventData.StateUpdate) value).getTripState(), buf);
      FfiConverterTypeSerializableStepAdvanceCondition.INSTANCE.write(((NavigationRecordingEventData.StateUpdate) value).getStepAdvanceCondition(), buf);
      return;
    }
    // A subclass not matched by either check writes nothing, not even a tag, before
    // noWhenBranchMatched is called.
    if (value instanceof NavigationRecordingEventData.RouteUpdate) {
      buf.putInt(2);
      FfiConverterTypeRoute.INSTANCE.write(((NavigationRecordingEventData.RouteUpdate) value).getRoute(), buf);
      return;
    }
    InsetsListener.noWhenBranchMatched();
  }

  @Override
  public long allocationSize_I7RO_PI(NavigationRecordingEventData value) {
    if (value instanceof NavigationRecordingEventData.StateUpdate) {
      // Add the size for Variant and the field 'tripState'
      // Add the size for Variant and the field 'stepAdvanceCondition'
      return 4L
          + FfiConverterTypeTripState.INSTANCE.allocationSize_I7RO_PI(((NavigationRecordingEventData.StateUpdate) value).getTripState())
          + FfiConverterTypeSerializableStepAdvanceCondition.INSTANCE.allocationSize_I7RO_PI(((NavigationRecordingEventData.StateUpdate) value).getStepAdvanceCondition());
    }
    if (value instanceof NavigationRecordingEventData.RouteUpdate) {
      // Add the size for Variant and the field 'route'
      return 4L
          + FfiConverterTypeRoute.INSTANCE.allocationSize_I7RO_PI(((NavigationRecordingEventData.RouteUpdate) value).getRoute());
    }
    InsetsListener.noWhenBranchMatched();
    return 0L;
  }
}
