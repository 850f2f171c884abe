package unnamed;

/** Stand-in for material3's Typography as the app reads it: a title and a body style. */
public final class Typography {
    public final TextStyle title;
    public final TextStyle body;

    public Typography(TextStyle title, TextStyle body) {
        this.title = title;
        this.body = body;
    }
}
