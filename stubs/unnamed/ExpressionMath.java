package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose map library's expression arithmetic used by the symbol layer: a / b. */
public final class ExpressionMath {
    private ExpressionMath() {
    }

    public static FunctionCall combine(Expression dividend, Expression divisor) {
        return new FunctionCall("/", Arrays.asList(dividend, divisor), new ExpressionLambda((byte) 18));
    }
}
