package unnamed;

/** Window insets as a view receives them (AndroidX core's WindowInsetsCompat). */
public class InsetsState {
    public InsetsImpl impl = new InsetsImpl();
    public int top;

    public int topInset() {
        return top;
    }
}
