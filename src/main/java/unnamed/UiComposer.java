package unnamed;

/** The composer under the name the UI helpers give it; see {@link mw}. */
public abstract class UiComposer extends ComposerScope {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
