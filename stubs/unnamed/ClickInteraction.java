package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for foundation's MutableInteractionSource: keeps the interactions emitted into it. */
public final class ClickInteraction {
    public final List<Object> interactions = new ArrayList<>();

    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
