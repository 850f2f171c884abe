package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for Compose UI's LocaleList: its locales (k), in order. */
public final class LocaleSet extends AbstractList<LocaleItem> {
    public final List<LocaleItem> k;

    public LocaleSet(List<LocaleItem> locales) {
        this.k = locales;
    }

    @Override
    public LocaleItem get(int index) {
        return k.get(index);
    }

    @Override
    public int size() {
        return k.size();
    }
}
