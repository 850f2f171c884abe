package unnamed;

/** Material Components' CornerSize: a shape corner's size for given bounds. */
public interface CornerSize extends com.google.android.material.shape.CornerSize {
}
