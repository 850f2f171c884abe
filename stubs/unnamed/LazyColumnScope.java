package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for foundation's LazyListScope: the content lambda of a lazy list declares its items here
 * (items(count, key, contentType, itemContent) and item(key, contentType, content)); the list then
 * composes every item, since nothing is measured to leave any out.
 */
public final class LazyColumnScope {
    /** One declared item: its key (null for the index) and its content (scope, index, composer, changed). */
    public static final class Item {
        public final Object key;
        public final int index;
        public final Function4<Object, Object, Object, Object, ?> content;

        Item(Object key, int index, Function4<Object, Object, Object, Object, ?> content) {
            this.key = key;
            this.index = index;
            this.content = content;
        }
    }

    public final List<Item> items = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            items.add(new Item(key != null ? key.invoke(i) : null, i, itemContent));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void item(Object key, Object contentType, Function3 content) {
        items.add(new Item(key, 0, (scope, index, composer, changed) -> content.invoke(scope, composer, changed)));
    }
}
