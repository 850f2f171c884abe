package unnamed;

/** Stand-in for a Compose UI float producer (a lambda giving one float, NaN when unset). */
public interface FloatValueProvider {
    float getFloatValue();
}
