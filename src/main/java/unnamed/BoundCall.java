/*
 * Holds the arguments for one NavigationOverlays.render call and, when invoked with a Composer and
 * an Integer, passes them on with flags taken from a fixed constant, then returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class BoundCall implements BinaryFunction {
    public final String text;
    public final String subtext;
    public final int value;
    public final List items;
    public final List moreItems;
    public final List extraItems;
    public final int extraValue;

    public BoundCall(String str, String str2, int i, List list, List list2, List list3, int i2, int i3) {
        this.text = str;
        this.subtext = str2;
        this.value = i;
        this.items = list;
        this.moreItems = list2;
        this.extraItems = list3;
        this.extraValue = i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. Other types throw
        // ClassCastException, and the Integer's value plays no part in the render call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags come from the constant 55 on every call, not from the incoming integer.
        int flags = CompositionLocalHelper.updateChangedFlags(55);
        NavigationOverlays.render(this.text, this.subtext, this.value, this.items, this.moreItems, this.extraItems, this.extraValue, composer, flags);
        return Unit.INSTANCE;
    }
}
