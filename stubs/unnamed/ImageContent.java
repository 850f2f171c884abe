package unnamed;

/** Stand-in for Compose UI's Painter: what an image shows, as a plain value (nothing is painted). */
public class ImageContent {
}
