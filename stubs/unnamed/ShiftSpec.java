package unnamed;

/** Stand-in for Compose UI's BaselineShift as a span style holds it; the style merge only compares it. */
public final class ShiftSpec {
}
