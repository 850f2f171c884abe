package unnamed;

import java.util.Objects;

/** Stand-in for Compose UI's TypefaceRequest: family, weight, style, synthesis and the resource loader's cache key. */
public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object cacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) o;
        return Objects.equals(fontFamily, other.fontFamily) && Objects.equals(fontWeight, other.fontWeight)
                && fontStyle == other.fontStyle && fontSynthesis == other.fontSynthesis && Objects.equals(cacheKey, other.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, cacheKey);
    }
}
