package unnamed;

/** Stand-in for foundation's row/column parent-data accessors: a child's RowColumnParentData and its weight (0 without). */
public final class WeightData {
    private WeightData() {
    }

    public static ChildLayoutData parentData(MeasurableItem item) {
        Object data = item.getParentData();
        return data instanceof ChildLayoutData ? (ChildLayoutData) data : null;
    }

    public static float weight(ChildLayoutData data) {
        return data != null ? data.weight : 0.0f;
    }
}
