/*
 * Callback for a paged view, fired on dismissal and when the page at a given index is selected.
 */
package unnamed;

public interface PageListener {
   void onDismiss();

   void onPageSelected(int index);
}
