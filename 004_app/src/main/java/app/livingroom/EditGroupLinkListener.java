/*
 * Handles the menu item for editing a related-group link. It logs the action against the related
 * group's id, builds the linking screen's intent through the logger's linked-groups source, adds
 * the source group's name as an extra and launches it.
 */
package app.livingroom;

import android.content.Intent;
import android.view.MenuItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/** Opens the editor of the link between the source group and the related group, and logs the action. */
public final class EditGroupLinkListener implements MenuItem.OnMenuItemClickListener {
    public final MenuLogger menuLogger;
    public final String groupName;
    public final String sourceGroupName;
    public final GSTModelShape1S0000000 group;
    public final ComponentContext componentContext;

    public EditGroupLinkListener(MenuLogger menuLogger, String groupName, String sourceGroupName, GSTModelShape1S0000000 group, ComponentContext componentContext) {
        this.menuLogger = menuLogger;
        this.groupName = groupName;
        this.sourceGroupName = sourceGroupName;
        this.group = group;
        this.componentContext = componentContext;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The action is logged before the intent is built, so it is recorded even if building or
        // launching the intent throws.
        this.menuLogger.logAction("edit_related_group_link", this.group.getId());
        Intent intent = this.menuLogger.linkedGroupsSource().createIntent(this.componentContext.androidContext, this.group.getId(), this.groupName);
        intent.putExtra("source_group_name", this.sourceGroupName);
        IntentLauncher.launch(intent, this.componentContext.androidContext);
        // Returning true marks the click as consumed, so the menu does no further handling of it.
        return true;
    }
}
