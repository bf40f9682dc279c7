/*
 * Each request becomes a future built by GraphServiceClient.unreachable from an IOException that
 * names the action and the group. When a RoleChangeCallback is attached, it runs on the given
 * executor and tells the listener only on success. changeAdminRole attaches no callback, so its
 * caller learns the outcome only from the returned future.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the app's group admin server calls (role changes, mall membership). The server is
 * not here: every request fails, so listeners, which hear only of confirmed changes, are not told.
 */
public final class GroupAdminService {
    private final Executor executor;

    public GroupAdminService(Executor executor) {
        this.executor = executor;
    }

    public final ListenableFuture changeAdminRole(String groupFeedId, String groupId, String userId, String role) {
        return send("change_admin_role", groupId, userId, null);
    }

    public final ListenableFuture removeAdminRole(String groupFeedId, String groupId, String userId, GroupAdminListener listener) {
        // The listener is told NOT_ADMIN as the member's new admin type.
        return send("remove_admin_role", groupId, userId, new RoleChangeCallback(listener, groupId, userId, GraphQLGroupAdminType.NOT_ADMIN, null));
    }

    public final ListenableFuture addToMall(String groupFeedId, String groupId, String memberName, String userId, GroupAdminListener listener, String source, String role) {
        // The action string carries the source, so a source of "x" gives "add_to_mall:x". The
        // member name goes to the request, but the listener gets the userId when there is one and
        // the name only as a fallback. A null adminType makes the callback report the role through
        // onMemberRoleChanged.
        return send("add_to_mall:" + source, groupId, memberName, new RoleChangeCallback(listener, groupId, userId != null ? userId : memberName, null, role));
    }

    private ListenableFuture send(String action, String groupId, String userId, FutureCallback callback) {
        ListenableFuture future = GraphServiceClient.unreachable(new IOException("No group admin server is reachable for " + action + " in group " + groupId));
        // A null callback, as changeAdminRole passes, registers nothing and leaves the future to
        // the caller.
        if (callback != null) {
            Futures.addCallback(future, callback, this.executor);
        }
        return future;
    }

    private static final class RoleChangeCallback implements FutureCallback {
        private final GroupAdminListener listener;
        private final String groupId;
        private final String userId;
        private final GraphQLGroupAdminType adminType;
        private final String role;

        RoleChangeCallback(GroupAdminListener listener, String groupId, String userId, GraphQLGroupAdminType adminType, String role) {
            this.listener = listener;
            this.groupId = groupId;
            this.userId = userId;
            this.adminType = adminType;
            this.role = role;
        }

        @Override
        public void onSuccess(Object result) {
            if (this.listener == null) {
                return;
            }
            // A set adminType marks a removal and goes to onAdminTypeChanged. Otherwise the change
            // is an addToMall role, which goes to onMemberRoleChanged.
            if (this.adminType != null) {
                this.listener.onAdminTypeChanged(this.groupId, this.userId, this.adminType);
            } else {
                this.listener.onMemberRoleChanged(this.groupId, this.userId, this.role);
            }
        }

        /**
         * Failures are not forwarded, so a listener hears only of changes that succeeded.
         */
        @Override
        public void onFailure(Throwable error) {
        }
    }
}
