package unnamed;

/** Stand-in for Compose UI's semantics modifier: the text and content description it gives a node. */
public class SemanticsElement implements Modifier2 {
    public final String text;
    public final String contentDescription;

    public SemanticsElement(String text, String contentDescription) {
        this.text = text;
        this.contentDescription = contentDescription;
    }

    @Override
    public String toString() {
        return "semantics(" + (text != null ? text : contentDescription) + ")";
    }
}
