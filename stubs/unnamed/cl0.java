package unnamed;

/** Stand-in for Compose UI's FontWeight under R8's name: the base of FontWeight, and its normal weight 400 (m). */
public abstract class cl0 {
    public static final FontWeight m = new FontWeight(400);
}
