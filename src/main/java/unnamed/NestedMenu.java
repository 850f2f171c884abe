package unnamed;

/** A submenu (AppCompat's SubMenuBuilder): its parent menu and the item that opens it. */
public class NestedMenu extends MenuModel {
    public MenuModel parentMenu;
    public MenuEntry item;

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
