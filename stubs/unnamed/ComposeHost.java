package unnamed;

/** Stand-in for the lazy layout item content factory a prefetch composes items with (nothing is precomposed here). */
public class ComposeHost {
}
