/*
 * Forwards the menu, inflater, item-click listener and show to a framework PopupMenu.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Stand-in for the support library's PopupMenu (obfuscated name cg), handed on to
 * android.widget.PopupMenu.
 */
public class cg {
    private final PopupMenu popup;

    public cg(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
    }

    public MenuInflater b() {
        return popup.getMenuInflater();
    }

    public Menu a() {
        return popup.getMenu();
    }

    public void a(final ci listener) {
        popup.setOnMenuItemClickListener(listener::a);
    }

    public void c() {
        popup.show();
    }
}
