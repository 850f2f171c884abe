package unnamed;

/** One item of a menu (AppCompat's MenuItemImpl). */
public class MenuEntry {
}
