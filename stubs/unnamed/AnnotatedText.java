package unnamed;

/** Stand-in for Compose UI's AnnotatedString: its text (l). */
public final class AnnotatedText {
    public final String l;

    public AnnotatedText(String text) {
        this.l = text;
    }

    @Override
    public String toString() {
        return l;
    }
}
