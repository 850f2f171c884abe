/*
 * Builds prefixed ids from a name and a running counter; $$kind records which constructor ran.
 */
package unnamed;

import java.util.Objects;

public final class UniqueKey {
    public final byte $$kind;
    public final String name;
    public int counter;

    public UniqueKey(String str, int i) {
        this.$$kind = 0;
        Objects.requireNonNull(str);
        this.name = str;
        this.counter = i;
    }

    public UniqueKey(String str) {
        this.$$kind = 1;
        this.name = str;
    }

    /**
     * Returns the id for the current counter and then increments it: name layer with counter 3
     * yields __MAPLIBRE_COMPOSE_layer_3 and leaves 4.
     */
    public String nextId() {
        int i = this.counter;
        this.counter = i + 1;
        return "__MAPLIBRE_COMPOSE_" + this.name + "_" + i;
    }

    @Override
    public String toString() {
        // Only kind 0 prints name and counter; kind 1 falls back to Object.toString.
        switch (this.$$kind) {
            case 0:
                return this.name + ", uid: " + this.counter;
            default:
                return super.toString();
        }
    }
}
