package unnamed;

/** Stand-in for Compose UI's ColorProducer: gives a packed colour (16 when unspecified). */
public interface ColorProducer {
    long getColor();
}
