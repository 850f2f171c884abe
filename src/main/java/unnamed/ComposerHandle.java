package unnamed;

/** The composer under the name CarNavigationScreen gives it; see {@link mw}. */
public abstract class ComposerHandle extends ComposeContext {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
