/*
 * Abstract Providable base whose subclasses must return their Controller.
 */
package unnamed;

public abstract class BaseProvider implements Providable {

    public abstract Controller getController();
}
