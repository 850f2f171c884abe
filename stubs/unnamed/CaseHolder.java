package unnamed;

/** Stand-in for the receiver of the Compose map library's value-unwrapping setter; it holds nothing itself. */
public final class CaseHolder {
}
