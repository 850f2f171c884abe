package unnamed;

import android.view.MenuItem;

/** A menu of items (AppCompat's MenuBuilder): it can be closed, and its root is the top menu. */
public class MenuModel {
    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }

    /** Runs the item's action; flags 4 keep a cascading popup's parents open. */
    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }
}
