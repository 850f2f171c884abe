package unnamed;

/** A schema a provider describes itself with. */
public interface Schema {
}
