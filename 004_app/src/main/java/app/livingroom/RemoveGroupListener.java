/*
 * A menu click listener that passes the group and its name to linkingData.onRemoveGroup. On click
 * only linkingData, group and groupName are read; the navigator, context and toaster are just
 * stored.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/** Takes the group out of the related groups through the linking callback. */
public final class RemoveGroupListener implements MenuItem.OnMenuItemClickListener {
    public final GroupNavigator groupNavigator;
    public final String groupName;
    public final GSTModelShape1S0000000 group;
    public final LinkingData linkingData;
    public final ComponentContext componentContext;
    public final Toaster toaster;

    public RemoveGroupListener(GroupNavigator groupNavigator, String groupName, GSTModelShape1S0000000 group, LinkingData linkingData, ComponentContext componentContext, Toaster toaster) {
        this.groupNavigator = groupNavigator;
        this.groupName = groupName;
        this.group = group;
        this.linkingData = linkingData;
        this.componentContext = componentContext;
        this.toaster = toaster;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // With no linkingData the click does nothing, but it is still reported as handled.
        if (this.linkingData != null) {
            this.linkingData.onRemoveGroup(this.group, this.groupName);
        }
        // Returning true tells the menu the click was consumed.
        return true;
    }
}
