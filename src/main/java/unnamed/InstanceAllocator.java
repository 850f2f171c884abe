package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/** Gson's UnsafeAllocator under the name MeasureFormatter calls it: makes instances without a constructor. */
public final class InstanceAllocator {
    public static final UnsafeAllocator INSTANCE = UnsafeAllocator.INSTANCE;

    private InstanceAllocator() {
    }
}
