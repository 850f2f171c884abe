package unnamed;

/** Stand-in for Compose UI's FontFamily under R8's name: the base of FontFamily. */
public abstract class ku2 {
}
