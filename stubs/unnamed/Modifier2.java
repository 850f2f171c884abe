package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's Modifier: an ordered chain of plain elements. Elements keep their values;
 * nothing is measured or drawn. LayoutNode reads text, clicks and pointer handlers back from the chain.
 */
public interface Modifier2 {
    /** This chain followed by the other one; the empty modifier adds nothing. */
    default Modifier2 then(Modifier2 other) {
        if (other == null || other instanceof ModifierCompanion) return this;
        if (this instanceof ModifierCompanion) return other;
        return new ModifierChain(this, other);
    }

    /** The elements of a chain, in order. */
    static List<Modifier2> elements(Modifier2 modifier) {
        List<Modifier2> out = new ArrayList<>();
        add(modifier, out);
        return out;
    }

    private static void add(Modifier2 modifier, List<Modifier2> out) {
        if (modifier == null || modifier instanceof ModifierCompanion) return;
        if (modifier instanceof ModifierChain) {
            add(((ModifierChain) modifier).outer, out);
            add(((ModifierChain) modifier).inner, out);
        } else {
            out.add(modifier);
        }
    }
}
