/*
 * Base for view handlers that have an attach step into a container and a bind step.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewLifecycleHandler {
   public boolean attached;

   public abstract void attach(ViewGroup container);

   public abstract void bind(Visibility visibility, ViewState state);
}
