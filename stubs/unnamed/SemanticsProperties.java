package unnamed;

/** Stand-in for Compose UI's SemanticsProperties keys, under R8's short names as UiHelpers reads them. */
public final class SemanticsProperties {
    public static final SemanticsKey a = new SemanticsKey("ContentDescription");
    public static final SemanticsKey A = new SemanticsKey("Text");
    public static final SemanticsKey E = new SemanticsKey("EditableText");
    public static final SemanticsKey G = new SemanticsKey("Selected");
    public static final SemanticsKey H = new SemanticsKey("ToggleableState");
    public static final SemanticsKey I = new SemanticsKey("Password");
    public static final SemanticsKey M = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey i = new SemanticsKey("Disabled");
    public static final SemanticsKey k = new SemanticsKey("Focused");
    public static final SemanticsKey n = new SemanticsKey("IsSensitiveData");
    public static final SemanticsKey q = new SemanticsKey("ContentType");
    public static final SemanticsKey r = new SemanticsKey("ContentDataType");
    public static final SemanticsKey s = new SemanticsKey("InputText");
    public static final SemanticsKey x = new SemanticsKey("Role");
    /** The traversal index VectorPropertyType's comparator sorts nodes by (a Float; none counts as 0). */
    public static final SemanticsKey SORT_INDEX = new SemanticsKey("TraversalIndex");

    private SemanticsProperties() {
    }
}
