package unnamed;

import kotlin.Unit;

/**
 * Holds every argument of ChipDefaults.LayerContent so it can be called again with a composer.
 * Many neighbours share the type StyleValue, so a swapped order in invoke would still compile;
 * keep it matching the parameter list.
 */
public final class MapOverlayLambda implements BinaryFunction {
    public final StyleValue $dashArray;
    public final StyleValue $fillColor;
    public final int $flags;
    public final StyleValue $haloColor;
    public final StyleValue $haloWidth;
    public final StyleValue $iconOffset;
    public final StyleValue $iconSize;
    public final boolean $isVisible;
    public final String $layerName;
    public final StyleValue $labelOffset;
    public final StyleValue $labelSize;
    public final StyleValue $opacity;
    public final BoolCallback $onLongPress;
    public final BoolCallback $onTap;
    public final StyleValue $strokeColor;
    public final StyleValue $strokeWidth;
    public final StyleValue $textColor;
    public final StyleValue $visibility;
    public final float $zIndex;
    public final ZoomRangeState $zoomRange;
    public final String $sourceId;

    public MapOverlayLambda(String sourceId, ZoomRangeState zoomRange, String layerName, float zIndex, StyleValue fillColor, boolean isVisible, StyleValue strokeColor, StyleValue strokeWidth, StyleValue dashArray, StyleValue textColor, StyleValue haloColor, StyleValue haloWidth, StyleValue iconSize, StyleValue iconOffset, StyleValue labelSize, StyleValue labelOffset, StyleValue opacity, StyleValue visibility, BoolCallback onTap, BoolCallback onLongPress, int changed, int flags) {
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
        // Each call passes updateChangedFlags(1) as the changed mask; $flags is forwarded
        // unchanged.
        ChipDefaults.LayerContent(this.$sourceId, this.$zoomRange, this.$layerName, this.$zIndex, this.$fillColor, this.$isVisible, this.$strokeColor, this.$strokeWidth, this.$dashArray, this.$textColor, this.$haloColor, this.$haloWidth, this.$iconSize, this.$iconOffset, this.$labelSize, this.$labelOffset, this.$opacity, this.$visibility, this.$onTap, this.$onLongPress, (UiComposer) obj, CompositionLocalHelper.updateChangedFlags(1), this.$flags);
        return Unit.INSTANCE;
    }
}
