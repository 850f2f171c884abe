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

    /** Takes the state and loads the content for it again (the previous content is not reused). */
    public void reload(Object previous, Object newState) {
        this.state = newState;
        this.content = loader.invoke(newState);
    }
}
