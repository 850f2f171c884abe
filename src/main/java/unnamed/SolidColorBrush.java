/*
 * Paints with one fixed long colour: applying it writes that colour, with its alpha scaled, into
 * the draw scope and clears any shader, and two brushes are equal when their colour longs are
 * equal.
 */
package unnamed;

/** A brush to be used when drawing with a solid color. */
public final class SolidColorBrush extends Brush {

  public final long color;

  public SolidColorBrush(long j) {
    this.color = j;
  }

  @Override
  public void applyTo(float alpha, long size, DrawScope drawScope) {
    // The draw-scope alpha is reset to 1 and the requested alpha is folded into the colour
    // instead; for example, colour alpha 0.8 with alpha 0.5 gives 0.4. At exactly 1 the colour is
    // used unchanged.
    drawScope.setAlpha(1.0f);
    long jWithAlpha = this.color;
    if (alpha != 1.0f) {
      jWithAlpha = ColorUtils.withAlpha(jWithAlpha, ColorUtils.alphaOf(jWithAlpha) * alpha);
    }
    drawScope.setColor(jWithAlpha);
    // Clears a shader left by another brush, so only this colour remains set.
    if (drawScope.shader != null) {
      drawScope.setShader(null);
    }
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SolidColorBrush)) {
      return false;
    }
    long other = ((SolidColorBrush) obj).color;
    int index = ColorUtils.INDEX;
    return this.color == other;
  }

  /**
   * Hashes the same long that equals compares, so equal brushes hash alike.
   */
  public final int hashCode() {
    int index = ColorUtils.INDEX;
    return Long.hashCode(this.color);
  }

  public final String toString() {
    return "SolidColor(value=" + ColorUtils.describe(this.color) + ")";
  }
}
