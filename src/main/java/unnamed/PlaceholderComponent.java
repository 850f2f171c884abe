/*
 * Empty final subclass of ComponentBase that adds no members.
 */
package unnamed;

public final class PlaceholderComponent extends ComponentBase {
}
