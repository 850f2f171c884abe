package unnamed;

/** Stand-in for the callback a Compose UI modifier element is built around (NavigationUiUtils.wrapInModifier). */
public interface ElementCallback {
}
