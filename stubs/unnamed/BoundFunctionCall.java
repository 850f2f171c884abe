package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose map library's bound function call: an operator with its bound arguments.
 * Arguments the call marks as literal (isLiteralArg, given the index) are wrapped in a "literal" call,
 * so the style reads them as data, not as expressions.
 */
public final class BoundFunctionCall implements BoundExpression {
    public final String name;
    public final List args;
    public final BoolCallback isLiteralArg;

    public BoundFunctionCall(String name, List args, BoolCallback isLiteralArg) {
        this.name = name;
        this.args = args;
        this.isLiteralArg = isLiteralArg;
    }

    @Override
    public Object toJson() {
        List<Object> json = new ArrayList<>();
        json.add(name);
        for (int i = 0; i < args.size(); i++) {
            Object arg = ((BoundExpression) args.get(i)).toJson();
            boolean literal = isLiteralArg != null && Boolean.TRUE.equals(isLiteralArg.invoke(i));
            json.add(literal ? java.util.Arrays.asList("literal", arg) : arg);
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoundFunctionCall && toJson().equals(((BoundFunctionCall) o).toJson());
    }

    @Override
    public int hashCode() {
        return toJson().hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(toJson());
    }
}
