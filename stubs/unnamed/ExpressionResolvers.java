package unnamed;

/** Stand-in for the Compose map library's rememberResolver: one resolver per pair of text-unit scales. */
public final class ExpressionResolvers {
    private ExpressionResolvers() {
    }

    public static ExpressionResolver rememberResolver(Expression emScale, Expression spScale, Composer composer, int changed) {
        boolean invalid = composer.changed(emScale) | composer.changed(spScale);
        Object value = composer.rememberedValue();
        if (invalid || value == EmptyMarker.INSTANCE) {
            value = new ExpressionResolver(emScale, spScale);
            composer.updateRememberedValue(value);
        }
        return (ExpressionResolver) value;
    }
}
