package unnamed;

/** The restart scope under the name (and the extra field {@code block}) some files use; see {@link RecomposeScope}. */
public final class RestartScope extends RecomposeScope {
    public Object block;

    @Override
    Object block() {
        Object restart = super.block();
        return restart != null ? restart : block;
    }
}
