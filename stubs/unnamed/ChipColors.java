package unnamed;

/**
 * Stand-in for the chip slot lambdas R8 named ChipColors: composable singletons a chip row passes on as
 * slot contents; each runs its body through the real runtime's composable lambda (ComposableBlock).
 */
public final class ChipColors implements BinaryFunction, ComposableContent {
    public final ComposableBlock lambda;

    public ChipColors(int key, Object body) {
        this.lambda = new ComposableBlock(key, false, body);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer, changed);
    }

    @Override
    public void render(int changed, mw composer) {
        lambda.render(changed, composer);
    }
}
