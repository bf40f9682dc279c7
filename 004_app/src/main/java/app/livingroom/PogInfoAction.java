package app.livingroom;

import android.view.View;

/** The info button of a group pog's action sheet: opens the group on its own page. */
public final class PogInfoAction implements View.OnClickListener {
    private final GroupNavigator groupNavigator;
    private final String groupId;

    public PogInfoAction(GroupNavigator groupNavigator, String groupId) {
        this.groupNavigator = groupNavigator;
        this.groupId = groupId;
    }

    @Override
    public void onClick(View view) {
        this.groupNavigator.openGroup(view.getContext(), this.groupId, "groups_tab_pog_info", "GroupsTabGroupPogComponentSpec");
    }
}
