/*
 * Handles a menu item tap by sending the group's link as plain text through the system chooser.
 * The link comes from the navigator, the chooser is titled with the group name, and it is launched
 * with the Android context of the stored component context.
 */
package app.livingroom;

import android.content.Intent;
import android.view.MenuItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/** Shares the related group's link through the apps that take text. */
public final class ShareGroupListener implements MenuItem.OnMenuItemClickListener {
    public final GroupNavigator groupNavigator;
    public final String groupName;
    public final GSTModelShape1S0000000 group;
    public final LinkingData linkingData;
    public final ComponentContext componentContext;
    public final Toaster toaster;

    public ShareGroupListener(GroupNavigator groupNavigator, String groupName, GSTModelShape1S0000000 group, LinkingData linkingData, ComponentContext componentContext, Toaster toaster) {
        this.groupNavigator = groupNavigator;
        this.groupName = groupName;
        this.group = group;
        this.linkingData = linkingData;
        this.componentContext = componentContext;
        this.toaster = toaster;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the data string of the intent the navigator builds for the group's id is used; that
        // intent is not started. If the intent carries no data, getDataString gives null and the
        // extra text is null.
        String link = this.groupNavigator.createIntent(this.group.getId(), null, true, false, 0, -1).getDataString();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        IntentLauncher.launchOutside(Intent.createChooser(send, this.groupName), this.componentContext.androidContext);
        // True tells the menu the click was handled, so no other handling runs.
        return true;
    }
}
