package unnamed;

/** Stand-in for the Compose map library's number expression as the expression context hands out the scale of a text unit. */
public interface ScaledValue {
}
