package unnamed;

/** The runtime's reflection support under the name the constructor factory types it; see {@link ReflectionSupport}. */
public interface ReflectionAccessor {
}
