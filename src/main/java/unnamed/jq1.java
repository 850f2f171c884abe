package unnamed;

/** The callback told of a back gesture once it has started (handed to MultiStateHolder.onBackStarted). */
public interface jq1 {
}
