package unnamed;

/** Stand-in for Compose UI's TextDecoration as a span style holds it; the style merge only compares it. */
public final class DecorationSpec {
}
