package unnamed;

/** The composer under the name GestureAction gives it; see {@link mw}. */
public abstract class ComposerScope extends ComposerHandle {
    ComposerScope(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
