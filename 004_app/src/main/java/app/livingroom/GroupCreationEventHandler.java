package app.livingroom;

import com.facebook.groups.creation.GroupCreationFragment;

/**
 * Holds the creation fragment and a dialog for a FailureHandler and adds no behaviour of its own.
 */
public final class GroupCreationEventHandler extends FailureHandler {
    public final GroupCreationFragment fragment;
    public final BaseDialog listener;

    public GroupCreationEventHandler(GroupCreationFragment fragment, BaseDialog listener) {
        super();
        this.fragment = fragment;
        this.listener = listener;
    }
}
