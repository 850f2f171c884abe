package unnamed;

/**
 * The composer object itself: the wrapper of one real androidx.compose.runtime Composer (see
 * {@link mw} for its members). Get it with {@link mw#of(Object)}.
 */
public final class Composer extends UiComposer {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
