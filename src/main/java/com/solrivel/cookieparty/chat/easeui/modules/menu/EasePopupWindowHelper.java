/*
 * Builds a PopupMenu on an anchor view from MenuItemBean entries and maps menu clicks back to
 * those beans.
 */
package com.solrivel.cookieparty.chat.easeui.modules.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** The long-press menu of a message, anchored at its bubble. */
public class EasePopupWindowHelper {

    public interface OnItemClickListener {
        void onItemClick(MenuItemBean item);
    }

    private final PopupMenu popupMenu;
    private final List<MenuItemBean> items;

    public EasePopupWindowHelper(View anchor, List<MenuItemBean> items) {
        this.items = items;
        popupMenu = new PopupMenu(anchor.getContext(), anchor);
        // Each bean becomes a menu item with its own group, id, order and title. The bean list is
        // kept so clicks can be mapped back.
        for (MenuItemBean item : items) {
            popupMenu.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
        }
    }

    /** Shows or hides an entry; an id the menu doesn't hold is ignored. */
    public void findItemVisible(int id, boolean visible) {
        MenuItem item = popupMenu.getMenu().findItem(id);
        if (item != null) item.setVisible(visible);
    }

    public void show(OnItemClickListener listener) {
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            for (MenuItemBean item : items) {
                // Matching is by item id, so every bean that shares the clicked id is reported.
                // Returning true consumes each click.
                if (item.getItemId() == menuItem.getItemId()) listener.onItemClick(item);
            }
            return true;
        });
        popupMenu.show();
    }
}
