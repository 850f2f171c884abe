package unnamed;

import android.view.MenuItem;

/**
 * Runs 200 ms after the pointer entered a cascading menu's item (AppCompat's hover runnable): the
 * menu shown after the hovered one is closed, and an enabled item with a submenu opens it.
 */
public final class HoverRunnable implements Runnable {
    public final MenuHoverListener listener;
    public final IndexedPair next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverRunnable(MenuHoverListener listener, IndexedPair next, MenuEntry item, MenuModel menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null && next.end != null) {
            next.end.close(false);
        }
        if (item instanceof MenuItem && ((MenuItem) item).isEnabled() && ((MenuItem) item).hasSubMenu()) {
            // Flag 4 keeps the parent menus open while the submenu opens.
            menu.performItemAction((MenuItem) item, null, 4);
        }
    }
}
