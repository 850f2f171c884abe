/*
 * Reacts to global layout passes on behalf of a menu popup. While a non-modal popup is showing, it
 * calls show() again on its window or windows if the anchor view is still shown. Once the anchor
 * is null or hidden, it dismisses the popup instead. The kind byte must match the popup type,
 * since the popup is cast to CascadingPopup or StandardPopup by kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final MenuPopupBase popup;

    public PopupLayoutListener(MenuPopupBase menuPopupBase, byte b2) {
        this.kind = b2;
        this.popup = menuPopupBase;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = 0;
        byte b2 = this.kind;
        MenuPopupBase menuPopupBase = this.popup;
        // Kind 0 serves a cascading popup, any other kind a standard one
        switch (b2) {
            case 0:
                CascadingPopup cascadingPopup = (CascadingPopup) menuPopupBase;
                ArrayList arrayList = cascadingPopup.showingItems;
                // Nothing happens unless the popup is showing, has at least one item and its first
                // item's window is not modal. Only the first item's modal flag is read.
                if (cascadingPopup.isShowing() && arrayList.size() > 0 && !((CascadingPopupItem) arrayList.get(0)).window.modal) {
                    View view = cascadingPopup.anchorView;
                    if (view != null && view.isShown()) {
                        // show() is called on each item window in list order; the list is known to
                        // be non-empty here.
                        int size = arrayList.size();
                        while (true) {
                            int i2 = i + 1;
                            if (i >= size) {
                                return;
                            } else {
                                ((CascadingPopupItem) arrayList.get(i)).window.show();
                                i = i2;
                            }
                        }
                    } else {
                        cascadingPopup.dismiss();
                        return;
                    }
                } else {
                    return;
                }
            default:
                StandardPopup standardPopup = (StandardPopup) menuPopupBase;
                PopupListWindow popupWindow = standardPopup.window;
                // A hidden popup and a modal window are both left alone.
                if (!standardPopup.isShowing() || popupWindow.modal) {
                    return;
                }
                View view2 = standardPopup.anchorView;
                // A null or no-longer-shown anchor dismisses the popup rather than showing it
                // again.
                if (view2 != null && view2.isShown()) {
                    popupWindow.show();
                    return;
                } else {
                    standardPopup.dismiss();
                    return;
                }
        }
    }
}
