package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose runtime-saveable's SaveableStateHolder (runtime-saveable is no dependency of the build):
 * the saved states by key, and the state registry of each key now in the composition.
 */
public class Presenter {
    public final Map savedStates;
    public final SemanticsMap registries = new SemanticsMap();

    public Presenter(Map savedStates) {
        this.savedStates = savedStates == null ? new LinkedHashMap() : savedStates;
    }
}
