package unnamed;

/** Whether Gson may use reflection on a class (Gson's ReflectionAccessFilter.FilterResult). */
public enum AccessPolicy {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
