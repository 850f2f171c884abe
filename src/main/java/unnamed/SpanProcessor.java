package unnamed;

/** Puts emoji spans on text as emoji2's processor finds the emoji (EmojiProcessor's span callback). */
public interface SpanProcessor {
    boolean applySpan(CharSequence text, int start, int end, GlyphInfo glyph);
}
