package unnamed;

/** Stand-in for Ferrostar's duration formatter interface (renamed into this package). */
public interface TextFormatter {
    String formatDuration(double seconds);
}
