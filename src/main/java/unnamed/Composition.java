package unnamed;

/** The Compose runtime's Composition under the name ComposeUtils gives it. */
public interface Composition extends androidx.compose.runtime.Composition {
}
