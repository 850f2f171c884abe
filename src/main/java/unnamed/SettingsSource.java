/*
 * Marker interface: a DataSource that adds no members of its own.
 */
package unnamed;

public interface SettingsSource extends DataSource {
}
