package app.livingroom;

import com.facebook.ipc.composer.model.ComposerGetTogetherData;

/** A tap on the get-together sprout: opens the get-together planner with the composer's data. */
public final class GroupMeetUpClickListener implements ClickAction {
    public final GroupMeetUpItem item;
    public final GetTogetherNavigator navigator;
    public final ComposerGetTogetherData getTogetherData;

    public GroupMeetUpClickListener(GroupMeetUpItem item, GetTogetherNavigator navigator, ComposerGetTogetherData getTogetherData) {
        this.item = item;
        this.navigator = navigator;
        this.getTogetherData = getTogetherData;
    }

    @Override
    public final void onClick() {
        this.navigator.openGetTogether(this.getTogetherData);
    }
}
