/*
 * Answers a menu item tap by starting an ACTION_VIEW activity for the stored settings uri in the
 * stored context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

/** The member requests menu's settings item: opens the group's member request settings page. */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final MemberRequestsMenuHelper menuHelper;
    public final String groupId;
    public final String settingsUri;
    public final Context context;

    public MenuItemClickHandler(MemberRequestsMenuHelper menuHelper, String groupId, String settingsUri, Context context) {
        this.menuHelper = menuHelper;
        this.groupId = groupId;
        this.settingsUri = settingsUri;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // With no uri or no context there is nothing to start, so false reports the click as
        // unhandled and leaves it to the menu's other handling.
        if (this.settingsUri == null || this.context == null) {
            return false;
        }
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.settingsUri)));
        // True tells the menu the click was consumed.
        return true;
    }
}
