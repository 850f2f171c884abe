package unnamed;

import java.util.ArrayList;

/** Listeners registered with their keys, told of events in registration order. */
public class ListenerRegistry {
    public final ArrayList entries = new ArrayList();
}
