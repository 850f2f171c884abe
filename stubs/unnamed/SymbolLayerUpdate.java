/*
 * Holds the resolved value of each symbol-layer property and, in update, passes each value with a
 * setter to MapNodes.set on the given composer, so it is the composer's update pass that decides
 * when the layer node is written. Most properties choose their setter by a numeric kind, either a
 * TextLayerPropertySetter or SymbolSetter.applier. The four properties icon-size, icon-text-fit,
 * icon-text-fit-padding and icon-image instead go through SymbolSetter.layout, which writes a
 * layout property under that name. The source layer, max zoom and visibility are passed as a plain
 * String, float and boolean rather than as resolved expressions.
 */
package unnamed;

/**
 * Stand-in for the Compose map library's update block of a symbol layer: it holds the resolved value of
 * every property and, on each composition, sets those that changed on the layer node, through the
 * first commit's symbol-layer setters (TextLayerPropertySetter, SymbolPropertyApplier) where they have
 * the property, else as a layout property by name.
 */
public final class SymbolLayerUpdate implements UpdateFunction {
    public final String sourceLayer;
    public final float maxZoom;
    public final ResolvedExpression filter;
    public final boolean visible;
    public final ResolvedExpression symbolPlacement;
    public final ResolvedExpression symbolSpacing;
    public final ResolvedExpression symbolAvoidEdges;
    public final ResolvedExpression symbolSortKey;
    public final ResolvedExpression symbolZOrder;
    public final ResolvedExpression iconAllowOverlap;
    public final ResolvedExpression iconOverlap;
    public final ResolvedExpression iconIgnorePlacement;
    public final ResolvedExpression iconOptional;
    public final ResolvedExpression iconRotationAlignment;
    public final ResolvedExpression iconSize;
    public final ResolvedExpression iconTextFit;
    public final ResolvedExpression iconTextFitPadding;
    public final ResolvedExpression iconImage;
    public final ResolvedExpression iconRotate;
    public final ResolvedExpression iconPadding;
    public final ResolvedExpression iconKeepUpright;
    public final ResolvedExpression iconOffset;
    public final ResolvedExpression iconAnchor;
    public final ResolvedExpression iconPitchAlignment;
    public final ResolvedExpression iconOpacity;
    public final ResolvedExpression iconColor;
    public final ResolvedExpression iconHaloColor;
    public final ResolvedExpression iconHaloWidth;
    public final ResolvedExpression iconHaloBlur;
    public final ResolvedExpression iconTranslate;
    public final ResolvedExpression iconTranslateAnchor;
    public final ResolvedExpression textRotationAlignment;
    public final ResolvedExpression textPitchAlignment;
    public final ResolvedExpression textField;
    public final ResolvedExpression textFont;
    public final ResolvedExpression textSize;
    public final ResolvedExpression textMaxWidth;
    public final ResolvedExpression textLineHeight;
    public final ResolvedExpression textLetterSpacing;
    public final ResolvedExpression textJustify;
    public final ResolvedExpression textRadialOffset;
    public final ResolvedExpression textVariableAnchor;
    public final ResolvedExpression textVariableAnchorOffset;
    public final ResolvedExpression textAnchor;
    public final ResolvedExpression textMaxAngle;
    public final ResolvedExpression textWritingMode;
    public final ResolvedExpression textRotate;
    public final ResolvedExpression textPadding;
    public final ResolvedExpression textKeepUpright;
    public final ResolvedExpression textTransform;
    public final ResolvedExpression textOffset;
    public final ResolvedExpression textAllowOverlap;
    public final ResolvedExpression textOverlap;
    public final ResolvedExpression textIgnorePlacement;
    public final ResolvedExpression textOptional;
    public final ResolvedExpression textOpacity;
    public final ResolvedExpression textColor;
    public final ResolvedExpression textHaloColor;
    public final ResolvedExpression textHaloWidth;
    public final ResolvedExpression textHaloBlur;
    public final ResolvedExpression textTranslate;
    public final ResolvedExpression textTranslateAnchor;

    public SymbolLayerUpdate(String sourceLayer, float maxZoom, ResolvedExpression filter,
            boolean visible, ResolvedExpression symbolPlacement, ResolvedExpression symbolSpacing,
            ResolvedExpression symbolAvoidEdges, ResolvedExpression symbolSortKey, ResolvedExpression symbolZOrder,
            ResolvedExpression iconAllowOverlap, ResolvedExpression iconOverlap, ResolvedExpression iconIgnorePlacement,
            ResolvedExpression iconOptional, ResolvedExpression iconRotationAlignment, ResolvedExpression iconSize,
            ResolvedExpression iconTextFit, ResolvedExpression iconTextFitPadding, ResolvedExpression iconImage,
            ResolvedExpression iconRotate, ResolvedExpression iconPadding, ResolvedExpression iconKeepUpright,
            ResolvedExpression iconOffset, ResolvedExpression iconAnchor, ResolvedExpression iconPitchAlignment,
            ResolvedExpression iconOpacity, ResolvedExpression iconColor, ResolvedExpression iconHaloColor,
            ResolvedExpression iconHaloWidth, ResolvedExpression iconHaloBlur, ResolvedExpression iconTranslate,
            ResolvedExpression iconTranslateAnchor, ResolvedExpression textRotationAlignment, ResolvedExpression textPitchAlignment,
            ResolvedExpression textField, ResolvedExpression textFont, ResolvedExpression textSize,
            ResolvedExpression textMaxWidth, ResolvedExpression textLineHeight, ResolvedExpression textLetterSpacing,
            ResolvedExpression textJustify, ResolvedExpression textRadialOffset, ResolvedExpression textVariableAnchor,
            ResolvedExpression textVariableAnchorOffset, ResolvedExpression textAnchor, ResolvedExpression textMaxAngle,
            ResolvedExpression textWritingMode, ResolvedExpression textRotate, ResolvedExpression textPadding,
            ResolvedExpression textKeepUpright, ResolvedExpression textTransform, ResolvedExpression textOffset,
            ResolvedExpression textAllowOverlap, ResolvedExpression textOverlap, ResolvedExpression textIgnorePlacement,
            ResolvedExpression textOptional, ResolvedExpression textOpacity, ResolvedExpression textColor,
            ResolvedExpression textHaloColor, ResolvedExpression textHaloWidth, ResolvedExpression textHaloBlur,
            ResolvedExpression textTranslate, ResolvedExpression textTranslateAnchor) {
        this.sourceLayer = sourceLayer;
        this.maxZoom = maxZoom;
        this.filter = filter;
        this.visible = visible;
        this.symbolPlacement = symbolPlacement;
        this.symbolSpacing = symbolSpacing;
        this.symbolAvoidEdges = symbolAvoidEdges;
        this.symbolSortKey = symbolSortKey;
        this.symbolZOrder = symbolZOrder;
        this.iconAllowOverlap = iconAllowOverlap;
        this.iconOverlap = iconOverlap;
        this.iconIgnorePlacement = iconIgnorePlacement;
        this.iconOptional = iconOptional;
        this.iconRotationAlignment = iconRotationAlignment;
        this.iconSize = iconSize;
        this.iconTextFit = iconTextFit;
        this.iconTextFitPadding = iconTextFitPadding;
        this.iconImage = iconImage;
        this.iconRotate = iconRotate;
        this.iconPadding = iconPadding;
        this.iconKeepUpright = iconKeepUpright;
        this.iconOffset = iconOffset;
        this.iconAnchor = iconAnchor;
        this.iconPitchAlignment = iconPitchAlignment;
        this.iconOpacity = iconOpacity;
        this.iconColor = iconColor;
        this.iconHaloColor = iconHaloColor;
        this.iconHaloWidth = iconHaloWidth;
        this.iconHaloBlur = iconHaloBlur;
        this.iconTranslate = iconTranslate;
        this.iconTranslateAnchor = iconTranslateAnchor;
        this.textRotationAlignment = textRotationAlignment;
        this.textPitchAlignment = textPitchAlignment;
        this.textField = textField;
        this.textFont = textFont;
        this.textSize = textSize;
        this.textMaxWidth = textMaxWidth;
        this.textLineHeight = textLineHeight;
        this.textLetterSpacing = textLetterSpacing;
        this.textJustify = textJustify;
        this.textRadialOffset = textRadialOffset;
        this.textVariableAnchor = textVariableAnchor;
        this.textVariableAnchorOffset = textVariableAnchorOffset;
        this.textAnchor = textAnchor;
        this.textMaxAngle = textMaxAngle;
        this.textWritingMode = textWritingMode;
        this.textRotate = textRotate;
        this.textPadding = textPadding;
        this.textKeepUpright = textKeepUpright;
        this.textTransform = textTransform;
        this.textOffset = textOffset;
        this.textAllowOverlap = textAllowOverlap;
        this.textOverlap = textOverlap;
        this.textIgnorePlacement = textIgnorePlacement;
        this.textOptional = textOptional;
        this.textOpacity = textOpacity;
        this.textColor = textColor;
        this.textHaloColor = textHaloColor;
        this.textHaloWidth = textHaloWidth;
        this.textHaloBlur = textHaloBlur;
        this.textTranslate = textTranslate;
        this.textTranslateAnchor = textTranslateAnchor;
    }

    @Override
    public void update(Composer composer) {
        MapNodes.set(composer, sourceLayer, SymbolSetter.applier(1));
        MapNodes.set(composer, maxZoom, SymbolSetter.applier(15));
        MapNodes.set(composer, filter, SymbolSetter.applier(27));
        MapNodes.set(composer, visible, new TextLayerPropertySetter((byte) 9));
        MapNodes.set(composer, symbolPlacement, new TextLayerPropertySetter((byte) 21));
        MapNodes.set(composer, symbolSpacing, new TextLayerPropertySetter((byte) 25));
        MapNodes.set(composer, symbolAvoidEdges, new TextLayerPropertySetter((byte) 27));
        MapNodes.set(composer, symbolSortKey, new TextLayerPropertySetter((byte) 28));
        MapNodes.set(composer, symbolZOrder, new TextLayerPropertySetter((byte) 29));
        MapNodes.set(composer, iconAllowOverlap, SymbolSetter.applier(12));
        MapNodes.set(composer, iconOverlap, SymbolSetter.applier(23));
        MapNodes.set(composer, iconIgnorePlacement, new TextLayerPropertySetter((byte) 4));
        MapNodes.set(composer, iconOptional, new TextLayerPropertySetter((byte) 15));
        MapNodes.set(composer, iconRotationAlignment, new TextLayerPropertySetter((byte) 26));
        MapNodes.set(composer, iconSize, SymbolSetter.layout("icon-size"));
        MapNodes.set(composer, iconTextFit, SymbolSetter.layout("icon-text-fit"));
        MapNodes.set(composer, iconTextFitPadding, SymbolSetter.layout("icon-text-fit-padding"));
        MapNodes.set(composer, iconImage, SymbolSetter.layout("icon-image"));
        MapNodes.set(composer, iconRotate, SymbolSetter.applier(2));
        MapNodes.set(composer, iconPadding, SymbolSetter.applier(4));
        MapNodes.set(composer, iconKeepUpright, SymbolSetter.applier(5));
        MapNodes.set(composer, iconOffset, SymbolSetter.applier(6));
        MapNodes.set(composer, iconAnchor, SymbolSetter.applier(7));
        MapNodes.set(composer, iconPitchAlignment, SymbolSetter.applier(8));
        MapNodes.set(composer, iconOpacity, SymbolSetter.applier(9));
        MapNodes.set(composer, iconColor, SymbolSetter.applier(10));
        MapNodes.set(composer, iconHaloColor, SymbolSetter.applier(11));
        MapNodes.set(composer, iconHaloWidth, SymbolSetter.applier(13));
        MapNodes.set(composer, iconHaloBlur, SymbolSetter.applier(14));
        MapNodes.set(composer, iconTranslate, SymbolSetter.applier(16));
        MapNodes.set(composer, iconTranslateAnchor, SymbolSetter.applier(17));
        MapNodes.set(composer, textRotationAlignment, SymbolSetter.applier(19));
        MapNodes.set(composer, textPitchAlignment, SymbolSetter.applier(18));
        MapNodes.set(composer, textField, SymbolSetter.applier(20));
        MapNodes.set(composer, textFont, SymbolSetter.applier(21));
        MapNodes.set(composer, textSize, SymbolSetter.applier(22));
        MapNodes.set(composer, textMaxWidth, SymbolSetter.applier(24));
        MapNodes.set(composer, textLineHeight, SymbolSetter.applier(25));
        MapNodes.set(composer, textLetterSpacing, SymbolSetter.applier(26));
        MapNodes.set(composer, textJustify, SymbolSetter.applier(28));
        MapNodes.set(composer, textRadialOffset, SymbolSetter.applier(29));
        MapNodes.set(composer, textVariableAnchor, new TextLayerPropertySetter((byte) 0));
        MapNodes.set(composer, textVariableAnchorOffset, new TextLayerPropertySetter((byte) 1));
        MapNodes.set(composer, textAnchor, new TextLayerPropertySetter((byte) 2));
        MapNodes.set(composer, textMaxAngle, new TextLayerPropertySetter((byte) 3));
        MapNodes.set(composer, textWritingMode, new TextLayerPropertySetter((byte) 5));
        MapNodes.set(composer, textRotate, new TextLayerPropertySetter((byte) 6));
        MapNodes.set(composer, textPadding, new TextLayerPropertySetter((byte) 7));
        MapNodes.set(composer, textKeepUpright, new TextLayerPropertySetter((byte) 8));
        MapNodes.set(composer, textTransform, new TextLayerPropertySetter((byte) 10));
        MapNodes.set(composer, textOffset, new TextLayerPropertySetter((byte) 11));
        MapNodes.set(composer, textAllowOverlap, new TextLayerPropertySetter((byte) 12));
        MapNodes.set(composer, textOverlap, new TextLayerPropertySetter((byte) 13));
        MapNodes.set(composer, textIgnorePlacement, new TextLayerPropertySetter((byte) 14));
        MapNodes.set(composer, textOptional, new TextLayerPropertySetter((byte) 16));
        MapNodes.set(composer, textOpacity, new TextLayerPropertySetter((byte) 17));
        MapNodes.set(composer, textColor, new TextLayerPropertySetter((byte) 18));
        MapNodes.set(composer, textHaloColor, new TextLayerPropertySetter((byte) 19));
        MapNodes.set(composer, textHaloWidth, new TextLayerPropertySetter((byte) 20));
        MapNodes.set(composer, textHaloBlur, new TextLayerPropertySetter((byte) 22));
        MapNodes.set(composer, textTranslate, new TextLayerPropertySetter((byte) 23));
        MapNodes.set(composer, textTranslateAnchor, new TextLayerPropertySetter((byte) 24));
    }
}
