package unnamed;

/** Stand-in for foundation's BoxScope; its one instance is DispatcherHolder (BoxScopeInstance). */
public interface BoxScopeHolder {
    DispatcherHolder INSTANCE = DispatcherHolder.INSTANCE;
    DispatcherHolder instance = DispatcherHolder.INSTANCE;

    UiModifier align(Modifier2 modifier, ChildPlacement alignment);
}
