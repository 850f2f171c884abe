package unnamed;

/** Stand-in for Compose UI's ColorProducer as text nodes use it: produces the colour to draw with (16 when unspecified). */
public interface ColorSource {
    long produceColor();
}
