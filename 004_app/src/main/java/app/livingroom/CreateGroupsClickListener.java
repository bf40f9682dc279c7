/*
 * Handles a create-groups click by logging a click event and then launching the groups tab with
 * the GROUPS_TAB reference. Both the logger and the launcher come from the shared lazy provider in
 * slots 0 and 1.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class CreateGroupsClickListener implements View.OnClickListener {
    public final GroupsTabComponents components;
    public final Context context;

    public CreateGroupsClickListener(GroupsTabComponents groupsTabComponents, Context context) {
        this.components = groupsTabComponents;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        GroupsTabComponents groupsTabComponents = this.components;
        Context context = this.context;
        ((FeedLogger) ServiceLocator.get(0, 8799, groupsTabComponents.lazyProvider)).log("groups_targeted_tab_create_groups_click");
        ((GroupsTabLauncher2) ServiceLocator.get(1, 8837, groupsTabComponents.lazyProvider)).launchGroupsTab(context, "GROUPS_TAB");
    }
}
