package unnamed;

/** Stand-in for Compose UI's MeasureResult: the size a layout reports. */
public interface ResolvedValue {
    int getWidth();

    int getHeight();
}
