/*
 * Builds the single-click inviter's sections by splitting the fragment's users into those already
 * invited, found in the blocklist store's invitedUserIds, and the rest.
 */
package app.livingroom;

import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RecentInviteeSectionsCallable implements Callable<Object> {
    public final LiveVideoSingleClickInviterFragment fragment;

    public RecentInviteeSectionsCallable(LiveVideoSingleClickInviterFragment liveVideoSingleClickInviterFragment) {
        this.fragment = liveVideoSingleClickInviterFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        ImmutableList searchUsers = ((BaseInviteFragment) this.fragment).searchUsers();
        Set recentInviteeIds = this.fragment.friendsStore.invitedUserIds;
        // With no recorded invitees, only the suggested section is produced and no recent section
        // exists.
        if (recentInviteeIds.isEmpty()) {
            builder.put("suggested_section", searchUsers);
        } else {
            // Split the users into recently invited ones and the rest
            ImmutableList.Builder recentBuilder = new ImmutableList.Builder();
            ImmutableList.Builder suggestedBuilder = new ImmutableList.Builder();
            Iterator it = searchUsers.iterator();
            while (it.hasNext()) {
                User user = (User) it.next();
                // Each user goes to exactly one section, and order within each follows
                // searchUsers. Example: users A, B, C with only B's id in the set give recent [B]
                // and suggested [A, C].
                if (recentInviteeIds.contains(user.id)) {
                    recentBuilder.add(user);
                } else {
                    suggestedBuilder.add(user);
                }
            }
            // The recent section is put first, and ImmutableMap keeps insertion order.
            builder.put("recent_invitee_section", recentBuilder.build());
            builder.put("suggested_section", suggestedBuilder.build());
        }
        return builder.build();
    }
}
