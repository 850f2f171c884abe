package unnamed;

/** The composer under the name some restart blocks cast it to; see {@link mw}. */
public abstract class ComposeContext extends mw {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
