/*
 * Token for one kind of whitespace. The superclass receives the DEFAULT category, 2 for ZERO or 1
 * otherwise, and 2 for SPACE or null otherwise. Equality and hash depend only on the kind.
 */
package unnamed;

public final class WhitespaceSpan extends Token {
    public final SpaceKind kind;

    public WhitespaceSpan(SpaceKind spaceKind) {
        super(Category.DEFAULT, spaceKind == SpaceKind.ZERO ? 2 : 1, spaceKind == SpaceKind.SPACE ? 2 : null);
        this.kind = spaceKind;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WhitespaceSpan) && this.kind == ((WhitespaceSpan) obj).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }
}
