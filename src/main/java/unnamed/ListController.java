package unnamed;

/**
 * The controller of a list that loads its content for a state (TypedHolder's result kind reloads it
 * on code 0): reload keeps the state and asks the loader again.
 */
public class ListController {
    public Object state;
    public Formatter formatter;
    public final kotlin.jvm.functions.Function1<Object, Object> loader;
    public Object content;

    public ListController(kotlin.jvm.functions.Function1<Object, Object> loader, Object state) {
        this.loader = loader;
        this.state = state;
    }

    /** Loads the content for the state again; a non-null previous content is dropped first. */
    public void reload(Object previous, Object newState) {
        this.state = newState;
        this.content = null;
        this.content = loader.invoke(newState);
    }
}
