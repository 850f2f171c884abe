package unnamed;

import java.util.Objects;

/** Stand-in for Compose UI's CombinedModifier: two modifiers, the outer one first. */
public final class ModifierChain implements UiModifier {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public ModifierChain(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierChain && Objects.equals(outer, ((ModifierChain) o).outer) && Objects.equals(inner, ((ModifierChain) o).inner);
    }

    @Override
    public int hashCode() {
        // This hash is Objects.hash(outer, inner), not CombinedModifier's outer + 31 * inner.
        return Objects.hash(outer, inner);
    }

    @Override
    public String toString() {
        return Modifier2.elements(this).toString();
    }
}
