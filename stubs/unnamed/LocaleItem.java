package unnamed;

import java.util.Locale;

/** Stand-in for Compose UI's text Locale: the platform locale (a). */
public final class LocaleItem {
    public final Locale a;

    public LocaleItem(Locale locale) {
        this.a = locale;
    }
}
