package unnamed;

/** Stand-in for Compose UI's SemanticsActions keys, under R8's short names as UiHelpers reads them. */
public final class SemanticsActions {
    public static final SemanticsKey a = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey b = new SemanticsKey("OnClick");
    public static final SemanticsKey c = new SemanticsKey("OnLongClick");
    public static final SemanticsKey k = new SemanticsKey("SetText");
    public static final SemanticsKey v = new SemanticsKey("RequestFocus");

    private SemanticsActions() {
    }
}
