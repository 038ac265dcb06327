package android.support.v7.widget;

import android.view.MenuItem;

/**
 * Stand-in for the support library's PopupMenu.OnMenuItemClickListener (obfuscated name ci).
 */
public interface ci {
    boolean a(MenuItem item);
}
