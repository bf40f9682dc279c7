/*
 * Supplies the group members fragment's cached sections, or an empty map when nothing has been
 * fetched yet.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

/**
 * Returns a map in both cases, so callers never get null.
 */
public final class GroupMembersSectionsCallable implements Callable<Object> {
    public final LiveVideoInviteGroupMembersFragment fragment;

    public GroupMembersSectionsCallable(LiveVideoInviteGroupMembersFragment liveVideoInviteGroupMembersFragment) {
        this.fragment = liveVideoInviteGroupMembersFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        ImmutableMap sections = this.fragment.sections;
        if (sections == null) {
            return builder.build();
        }
        return sections;
    }
}
