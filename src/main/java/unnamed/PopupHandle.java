/*
 * Contract for a popup list that can be shown, dismissed and queried, and that exposes its
 * ListView.
 */
package unnamed;

import android.widget.ListView;

public interface PopupHandle {
   void show();

   void dismiss();

   boolean isShowing();

   ListView getListView();
}
