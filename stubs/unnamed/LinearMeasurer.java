package unnamed;

/**
 * Stand-in for foundation's RowColumnMeasurePolicy as the weighted measuring uses it: packed constraints
 * for a child, a placeable's main and cross size, the arrangement, and the result.
 */
public interface LinearMeasurer {
    long createConstraints(int mainMin, int mainMax, int crossMax, boolean isPrioritizing);

    int mainAxisSize(PlacedItem placeable);

    int crossAxisSize(PlacedItem placeable);

    void arrange(int mainSize, MeasureContext context, int[] sizes, int[] positions);

    LayoutResult createResult(PlacedItem[] placeables, MeasureContext context, int[] positions, int mainSize, int crossSize);
}
