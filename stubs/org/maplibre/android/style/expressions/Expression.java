// Stand-in for MapLibre Native Android's org.maplibre.android.style.expressions.Expression: a style
// expression held as its operator and arguments, given to layers in the JSON array form the style uses.
package org.maplibre.android.style.expressions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

public class Expression {
    private final String operator;
    private final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /**
     * Wraps any value, an Expression included, whereas MapLibre's literal throws a
     * RuntimeException when handed an Expression.
     */
    public static Expression literal(Object value) {
        return new ExpressionLiteral(value);
    }

    /** Builds an expression from its array form: a leading operator string, then the arguments. */
    public static Expression fromArray(Object value) {
        List<?> list = value instanceof Object[] ? Arrays.asList((Object[]) value) : value instanceof List ? (List<?>) value : null;
        if (list == null || list.isEmpty() || !(list.get(0) instanceof String)) {
            return literal(value instanceof List ? ((List<?>) value).toArray() : value);
        }
        if ("literal".equals(list.get(0)) && list.size() == 2) {
            Object constant = list.get(1);
            return literal(constant instanceof List ? ((List<?>) constant).toArray() : constant);
        }
        Expression[] args = new Expression[list.size() - 1];
        for (int i = 1; i < list.size(); i++) {
            args[i - 1] = fromArray(list.get(i));
        }
        return new Expression((String) list.get(0), args);
    }

    public String getOperator() {
        return operator;
    }

    public Expression[] getArguments() {
        return arguments;
    }

    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        for (Expression argument : arguments) {
            array.add(argument instanceof ExpressionLiteral ? ((ExpressionLiteral) argument).toValue() : argument.toArray());
        }
        return array.toArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && Arrays.deepEquals(toArray(), ((Expression) o).toArray());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(toArray());
    }

    @Override
    public String toString() {
        return new Gson().toJson(toArray());
    }

    /** A constant: a number, string, boolean, colour, array or object. */
    public static class ExpressionLiteral extends Expression {
        protected final Object literal;

        public ExpressionLiteral(Object literal) {
            super("literal");
            this.literal = literal;
        }

        public Object toValue() {
            if (literal instanceof Object[] || literal instanceof Map) {
                return new Object[] {"literal", literal};
            }
            return literal;
        }

        @Override
        public Object[] toArray() {
            return new Object[] {"literal", literal};
        }

        @Override
        public String toString() {
            return new Gson().toJson(toValue());
        }
    }
}
