/*
 * Toolbar menu listener that handles one item: it adds the games shortcut through the scoped
 * helper and then hides the item.
 */
package X;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.livingroom.ServiceLocator;

import com.facebook.games.GamesActivity;

/** The games screen's menu: its add-shortcut item pins the shortcut and then hides itself. */
public final class GamesMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final GamesActivity activity;

    public GamesMenuItemClickListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != 2131296308) {
            // Any other item returns false and is left unhandled.
            return false;
        }
        ((GamesShortcutHelper) ServiceLocator.getScopedInstance(1, 17794, this.activity.injectionContext)).addShortcut(this.activity);
        // The item is hidden right after the request, whether or not the launcher actually pinned
        // the shortcut.
        item.setVisible(false);
        return true;
    }
}
