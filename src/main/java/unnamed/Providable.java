package unnamed;

/** Something that provides a controller. */
public interface Providable {
}
