package unnamed;

/** Shows a menu's items as actions (AppCompat's action menu presenter): its menu and callback. */
public class ActionPresenter {
    public MenuModel menu;
    public MenuCallback callback;
}
