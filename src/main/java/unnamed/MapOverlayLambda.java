/*
 * Captures a layer's source, zoom range, styling expressions, visibility, tap callbacks and flags
 * so the layer content can be run again later; invoke replays them all through
 * ChipDefaults.LayerContent with the composer it receives.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds every argument of ChipDefaults.LayerContent so it can be called again with a composer.
 * Many neighbours share the type Expression, so a swapped order in invoke would still compile;
 * keep it matching the parameter list.
 */
public final class MapOverlayLambda implements BinaryFunction {
    public final Expression $dashArray;
    public final Expression $fillColor;
    /**
     * Defaults bitmask handed unchanged to LayerContent as its final argument on each replay.
     */
    public final int $flags;
    public final Expression $haloColor;
    public final Expression $haloWidth;
    public final Expression $iconOffset;
    public final Expression $iconSize;
    public final boolean $isVisible;
    public final String $layerName;
    public final Expression $labelOffset;
    public final Expression $labelSize;
    public final Expression $opacity;
    public final BoolCallback $onLongPress;
    public final BoolCallback $onTap;
    public final Expression $strokeColor;
    public final Expression $strokeWidth;
    public final Expression $textColor;
    public final Expression $visibility;
    public final float $zIndex;
    public final kotlin.ranges.ClosedFloatingPointRange $zoomRange;
    public final String $sourceId;

    /**
     * Stores every argument except changed; the parameter order follows the LayerContent call in
     * invoke, not the field declaration order.
     */
    public MapOverlayLambda(String sourceId, kotlin.ranges.ClosedFloatingPointRange zoomRange, String layerName, float zIndex, Expression fillColor, boolean isVisible, Expression strokeColor, Expression strokeWidth, Expression dashArray, Expression textColor, Expression haloColor, Expression haloWidth, Expression iconSize, Expression iconOffset, Expression labelSize, Expression labelOffset, Expression opacity, Expression visibility, BoolCallback onTap, BoolCallback onLongPress, int changed, int flags) {
        this.$sourceId = sourceId;
        this.$zoomRange = zoomRange;
        this.$layerName = layerName;
        this.$zIndex = zIndex;
        this.$fillColor = fillColor;
        this.$isVisible = isVisible;
        this.$strokeColor = strokeColor;
        this.$strokeWidth = strokeWidth;
        this.$dashArray = dashArray;
        this.$textColor = textColor;
        this.$haloColor = haloColor;
        this.$haloWidth = haloWidth;
        this.$iconSize = iconSize;
        this.$iconOffset = iconOffset;
        this.$labelSize = labelSize;
        this.$labelOffset = labelOffset;
        this.$opacity = opacity;
        this.$visibility = visibility;
        this.$onTap = onTap;
        this.$onLongPress = onLongPress;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; the composer comes from the first, and the changed mask
        // is always updateChangedFlags(1) rather than the constructor's changed value.
        ChipDefaults.LayerContent(this.$sourceId, this.$zoomRange, this.$layerName, this.$zIndex, this.$fillColor, this.$isVisible, this.$strokeColor, this.$strokeWidth, this.$dashArray, this.$textColor, this.$haloColor, this.$haloWidth, this.$iconSize, this.$iconOffset, this.$labelSize, this.$labelOffset, this.$opacity, this.$visibility, this.$onTap, this.$onLongPress, (UiComposer) obj, CompositionLocalHelper.updateChangedFlags(1), this.$flags);
        // Returns Unit so the object fits BinaryFunction's Object result.
        return Unit.INSTANCE;
    }
}
