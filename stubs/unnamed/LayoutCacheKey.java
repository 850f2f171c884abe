/*
 * Equality and hash cover all five fields, with null allowed in each, so equal inputs find the
 * same cached image.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for the Compose map library's key of a drawn text image: content, density, direction, style and fonts. */
public final class LayoutCacheKey {
    public final Object content;
    public final DensityInfo density;
    public final LayoutDirectionKind direction;
    public final Object style;
    public final Object fonts;

    public LayoutCacheKey(Object content, DensityInfo density, LayoutDirectionKind direction, Object style, Object fonts) {
        this.content = content;
        this.density = density;
        this.direction = direction;
        this.style = style;
        this.fonts = fonts;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutCacheKey)) {
            return false;
        }
        LayoutCacheKey other = (LayoutCacheKey) o;
        return Objects.equals(content, other.content) && Objects.equals(density, other.density)
                && Objects.equals(direction, other.direction) && Objects.equals(style, other.style)
                && Objects.equals(fonts, other.fonts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, density, direction, style, fonts);
    }
}
