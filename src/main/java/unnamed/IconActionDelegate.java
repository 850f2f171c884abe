package unnamed;

/** An end icon with its own click action. */
public abstract class IconActionDelegate extends ClickTarget {
    public abstract void onIconClicked();
}
