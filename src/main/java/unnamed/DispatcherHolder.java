package unnamed;

public final class DispatcherHolder implements Modifier2
{

    @Override
    public final ii1 withData(ii1 modifier, ChildPlacement placement)
    {
        return modifier.c(new ChildData(placement, false));
    }

    @Override
    public final ii1 defaultFactory()
    {
        // The default factory carries vb0.p with the flag true, while withData always passes
        // false.
        return new ChildData(vb0.p, true);
    }

    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

}
