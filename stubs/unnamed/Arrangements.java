package unnamed;

/** Stand-in for foundation's Arrangement constants as NavigationUiUtils names them (plain values). */
public final class Arrangements {
    public static final String START = "Arrangement#Start";

    private Arrangements() {
    }
}
