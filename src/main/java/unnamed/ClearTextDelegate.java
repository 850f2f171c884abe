package unnamed;

/** The end icon that clears the field's text. */
public class ClearTextDelegate extends ClickTarget {
}
