package unnamed;

/** The end icon that shows or hides a password field's text. */
public class PasswordToggleDelegate extends ClickTarget {
}
