/*
 * Base for menu popups. It measures list items to choose a width and routes list clicks to the
 * menu that owns the adapter, leaving anchor, width, offset, modal, icon and dismiss setters to
 * subclasses. Expanding and collapsing items always returns false, and the menu initialization
 * hooks do nothing here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements PopupHandle, MenuPresenter, AdapterView.OnItemClickListener {

    public Rect bounds;

    /**
     * Measures the adapter's items and returns the widest one, capped at {@code i}.
     */
    public static int measureMaxItemWidth(ListAdapter listAdapter, Context context, int i) {
        // Both specs are UNSPECIFIED mode with size 0, so each item reports its natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int maxWidth = 0;
        int itemViewType = 0;
        FrameLayout frameLayout = null;
        View itemView = null;
        for (int index = 0; index < count; index++) {
            int viewType = listAdapter.getItemViewType(index);
            // A view is reused as the convertView only while consecutive items share a view type.
            // A type change drops it so the adapter builds a fresh view.
            if (viewType != itemViewType) {
                itemView = null;
                itemViewType = viewType;
            }
            // One FrameLayout is created lazily and reused as the parent for every getView call.
            // An empty adapter never creates it and returns 0.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            itemView = listAdapter.getView(index, itemView, frameLayout);
            itemView.measure(widthSpec, heightSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Returns the cap as soon as any item reaches it, skipping the remaining items; e.g.
            // widths 80 and 120 with cap 100 return 100 at the second item.
            if (measuredWidth < i) {
                if (measuredWidth > maxWidth) {
                    maxWidth = measuredWidth;
                }
            } else {
                return i;
            }
        }
        return maxWidth;
    }

    @Override
    public final boolean collapseItem(MenuItemEntry menuItemEntry) {
        return false;
    }

    @Override
    public final boolean expandItem(MenuItemEntry menuItemEntry) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menuModel) {
    }

    public void addMenu(MenuModel menuModel) {
    }

    public abstract void setAnchorView(View view);

    public abstract void setContentWidth(int i);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setHorizontalOffset(int i);

    public abstract void setModal(boolean z);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MenuListAdapter menuAdapter;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // A header-wrapped list is unwrapped to reach the menu adapter, but the item is still read
        // from the outer adapter, so position i counts header rows.
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
            menuAdapter = (MenuListAdapter) headerViewListAdapter.getWrappedAdapter();
            listAdapter = headerViewListAdapter;
        } else {
            menuAdapter = (MenuListAdapter) listAdapter;
        }
        // The flag is 4 when this popup is a CascadingPopup and 0 otherwise.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(i), this, !(this instanceof CascadingPopup) ? 0 : 4);
    }
}
