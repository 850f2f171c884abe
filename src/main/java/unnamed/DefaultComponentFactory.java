/*
 * Supplies a new DefaultComponent on every create call, as a ComponentFactory.
 */
package unnamed;

public final class DefaultComponentFactory implements ComponentFactory {
    @Override
    public final Component create() {
        return new DefaultComponent();
    }
}
