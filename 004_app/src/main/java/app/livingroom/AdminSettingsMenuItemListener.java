/*
 * Click handler for the admin item of the event overflow menu. It logs a share action with
 * mechanism A2S through the button's actionLogger and returns true to consume the click.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

public final class AdminSettingsMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final EventActionButton view;

    public AdminSettingsMenuItemListener(EventActionButton view2) {
        this.view = view2;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.view.actionLogger.logShare(GraphQLEventsLoggerActionMechanism.A2S);
        return true;
    }
}
