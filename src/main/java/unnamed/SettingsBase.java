package unnamed;

/** The base DefaultSettings extends; it declares no members of its own. */
public abstract class SettingsBase {
}
