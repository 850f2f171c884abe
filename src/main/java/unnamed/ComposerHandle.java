package unnamed;

/** The composer under the name NavigationScreen2 gives it; see {@link mw}. */
public abstract class ComposerHandle extends ComposeContext {
    ComposerHandle(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
