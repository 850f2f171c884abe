/*
 * Dispose handle that unregisters one key's Snapshot from its Presenter. It keeps that snapshot's
 * map in owner.savedStates when the map is non-empty and drops any saved entry otherwise.
 */
package unnamed;

import java.util.Map;

public final class PresenterRunnable implements DisposeHandle {
    public final Object key;
    public final Presenter owner;
    public final Snapshot value;

    public PresenterRunnable(Presenter owner, Object obj, Snapshot value) {
        this.owner = owner;
        this.key = obj;
        this.value = value;
    }

    @Override
    public final void dispose() {
        SemanticsMap semanticsMap = this.owner.registries;
        // Identity comparison: if the registry now holds a different snapshot for the key, that
        // newer registration owns it and dispose leaves everything alone.
        if (semanticsMap.get(this.key) == this.value) {
            semanticsMap.remove(this.key);
            Map map = this.value.getMap();
            if (!map.isEmpty()) {
                Map map2 = this.owner.savedStates;
                Object obj = this.key;
                map2.put(obj, map);
                return;
            }
            // An empty map clears the saved entry instead of storing an empty one.
            Map map3 = this.owner.savedStates;
            map3.remove(this.key);
        }
    }
}
