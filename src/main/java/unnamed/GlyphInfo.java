package unnamed;

/** One emoji's glyph as emoji2 draws it; cachedHash keeps flags about the glyph (4: not drawable). */
public class GlyphInfo {
    public int cachedHash;
}
