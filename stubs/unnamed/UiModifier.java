package unnamed;

/** Stand-in for Compose UI's Modifier under the name CarNavigationScreen uses: every chain and element the stand-in builds is one. */
public interface UiModifier extends Modifier2 {
}
