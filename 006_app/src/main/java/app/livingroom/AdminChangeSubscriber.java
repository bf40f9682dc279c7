/*
 * Keeps a group member list in step with role changes published on the event bus. For an event
 * about this fragment's group, it moves the user between the fragment's admin and moderator id
 * sets and updates the fragment's own role if the signed-in user is the subject. It then refreshes
 * the fragment and rewrites the admin type of matching members before handing the list back
 * through setMembers.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.groups.memberlist.GroupMemberListFragment;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

/**
 * Built and subscribed to the controller's event bus by MemberListBaseFragment.subscribeToEvents,
 * and only for GroupMemberListFragment instances.
 */
public final class AdminChangeSubscriber extends EventSubscriber {
    public final GroupMemberListFragment fragment;

    public AdminChangeSubscriber(GroupMemberListFragment groupMemberListFragment) {
        this.fragment = groupMemberListFragment;
    }

    @Override
    public final Class subscribedEventClass() {
        return AdminChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event busEvent) {
        AdminChangedEvent adminChangedEvent = (AdminChangedEvent) busEvent;
        GraphQLGroupAdminType graphQLGroupAdminType;
        // Events for any other group are dropped with no change. The equals call needs a non-null
        // groupId.
        if (adminChangedEvent.groupId.equals(this.fragment.groupFeedId)) {
            GraphQLGroupAdminType adminType = adminChangedEvent.adminType;
            // The two sets stay disjoint for this user: ADMIN adds to adminIds and drops from
            // moderatorIds, and MODERATOR does the reverse. A null set is skipped.
            if (GraphQLGroupAdminType.ADMIN == adminType) {
                Set adminIds = this.fragment.adminIds;
                if (adminIds != null) {
                    adminIds.add(adminChangedEvent.userId);
                }
                Set moderatorIds = this.fragment.moderatorIds;
                if (moderatorIds != null) {
                    moderatorIds.remove(adminChangedEvent.userId);
                }
            } else if (GraphQLGroupAdminType.MODERATOR == adminType) {
                Set moderatorIds = this.fragment.moderatorIds;
                if (moderatorIds != null) {
                    moderatorIds.add(adminChangedEvent.userId);
                }
                Set adminIds = this.fragment.adminIds;
                if (adminIds != null) {
                    adminIds.remove(adminChangedEvent.userId);
                }
            } else {
                // Any other type removes the user from both sets.
                Set adminIds = this.fragment.adminIds;
                if (adminIds != null) {
                    adminIds.remove(adminChangedEvent.userId);
                }
                Set moderatorIds = this.fragment.moderatorIds;
                if (moderatorIds != null) {
                    moderatorIds.remove(adminChangedEvent.userId);
                }
            }
            // The signed-in user's own role changed.
            if (adminChangedEvent.userId.equals(((User) this.fragment.userProvider.get()).id)) {
                GroupMemberListFragment groupMemberListFragment = this.fragment;
                GraphQLGroupAdminType newAdminType = adminChangedEvent.adminType;
                ((MemberListBaseFragment) groupMemberListFragment).adminType = newAdminType;
                ((MemberListBaseFragment) groupMemberListFragment).controller.adminType = newAdminType;
                // The new type is stored under group_admin_type in the same string form that
                // onFragmentCreate parses, so a fragment rebuilt from these arguments starts with
                // the updated role.
                Bundle arguments = groupMemberListFragment.getArguments();
                if (arguments != null) {
                    arguments.putString("group_admin_type", newAdminType.toString());
                }
            }
            GroupMemberListFragment.refresh(this.fragment);
            // Maps the event type's ordinal for the member rows: ordinal 2 gives MODERATOR,
            // ordinal 3 gives ADMIN, and any other ordinal gives NONE.
            int ordinal = adminChangedEvent.adminType.ordinal();
            if (ordinal == 2) {
                graphQLGroupAdminType = GraphQLGroupAdminType.MODERATOR;
            } else if (ordinal != 3) {
                graphQLGroupAdminType = GraphQLGroupAdminType.NONE;
            } else {
                graphQLGroupAdminType = GraphQLGroupAdminType.ADMIN;
            }
            GroupMemberListFragment groupMemberListFragment2 = this.fragment;
            String userId = adminChangedEvent.userId;
            ImmutableList members = ((MemberListBaseFragment) groupMemberListFragment2).members;
            Iterator it2 = members.iterator();
            // Each member whose id matches is changed in place, so duplicates are all updated. The
            // same list object then goes to setMembers, which keeps the reference.
            while (it2.hasNext()) {
                GroupMember member = (GroupMember) it2.next();
                if (member.getId().equals(userId)) {
                    member.setAdminType(graphQLGroupAdminType);
                }
            }
            groupMemberListFragment2.setMembers(members);
        }
    }
}
