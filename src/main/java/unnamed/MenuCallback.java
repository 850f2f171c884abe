package unnamed;

/** Told when a menu closes and when a submenu opens (AppCompat's MenuPresenter.Callback). */
public interface MenuCallback {
    void dispatchChange(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenu(MenuModel subMenu);
}
