package unnamed;

import java.util.Objects;


/**
 * Two small lambdas of the car and phone screens. Kind 16 tells whether two successive values of a
 * flow are equal, so an unchanged value is not handled twice. Kind 19 formats a measured value with
 * the given pattern, or gives "–" when there is no value.
 */
public final class StateHolder2 implements BinaryFunction {
    public final byte kind;

    public StateHolder2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 16:
                return Objects.equals(first, second);
            default:
                return first == null ? "–" : String.format((String) second, first);
        }
    }
}
