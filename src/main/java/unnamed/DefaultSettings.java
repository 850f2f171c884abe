/*
 * Concrete final subclass of SettingsBase that adds no members of its own.
 */
package unnamed;

public final class DefaultSettings extends SettingsBase {
}
