package unnamed;

/** Stand-in for what a MultiStateHolder of kind 4 is made for (its first argument, kept as primary). */
public interface es2 {
}
