package unnamed;

/** Stand-in for Compose UI's Density under R8's short name: dp to px (p0) and px to dp (v). */
public interface f60 extends Density {
    default float p0(float dp) {
        return dp * getDensity();
    }

    default float v(float px) {
        return px / getDensity();
    }
}
