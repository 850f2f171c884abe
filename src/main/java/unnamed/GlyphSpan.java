package unnamed;

/** The span that marks one emoji's range with the glyph emoji2 draws for it (emoji2's EmojiSpan). */
public final class GlyphSpan {
    public final GlyphInfo glyph;

    public GlyphSpan(GlyphInfo glyph) {
        this.glyph = glyph;
    }
}
