package unnamed;

public final class DispatcherHolder implements BoxScopeHolder
{

    @Override
    public final UiModifier align(Modifier2 modifier, ChildPlacement placement)
    {
        return (UiModifier) modifier.then(new ChildData(placement, false));
    }

    public final Modifier2 defaultFactory()
    {
        // The default factory carries vb0.p with the flag true, while align always passes
        // false.
        return new ChildData(vb0.p, true);
    }

    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

}
