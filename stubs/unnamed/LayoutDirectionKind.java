package unnamed;

/** Stand-in for Compose UI's LayoutDirection under the name the map's text layout key takes it; see {@link LayoutDirection}. */
public interface LayoutDirectionKind {
}
