/*
 * Mutable holder for a raw list and a count. items starts as null and count as zero until they are
 * assigned.
 */
package unnamed;

import java.util.ArrayList;

public final
class IntListHolder {
    public
    ArrayList items;
    public
    int count;

    public IntListHolder() {
        super();
    }
}
