/*
 * Copies members of a group query result into the selector fragment's selectedUsers list. It reads
 * each edge's node string value and updates the search state with true after each addition. It
 * follows the same group, scoped group, edges and node path as ClosedGroupInviteesCallback, with
 * different numeric arguments passed to each lookup. A failure is only reported through the
 * fragment's errorReporter.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class GroupInviteesCallback implements ResultCallback {
    public final CaspianFriendSelectorFragment fragment;

    public GroupInviteesCallback(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 group = (GSTModelShape1S0000000) result;

        // Returns early when the fragment has no activity or the result is null, so nothing is
        // added for a detached fragment.
        if (((MemberPickerBaseFragment) this.fragment).activity == null || group == null) {
            return;
        }

        GSTModelShape1S0000000 scopedGroup = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) group).getModelField(1776946735, GSTModelShape1S0000000.class, -973475947);
        if (scopedGroup != null) {
            Iterator it = ((ImmutableList) ((GraphQLModel) (Object) scopedGroup).getListField(96356950, GSTModelShape1S0000000.class, 585235460)).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) edge).getModelField(3386882, GSTModelShape1S0000000.class, -1427699071);
                // Edges whose node is missing add nothing and trigger no update.
                if (node != null) {
                    String name = node.getStringValue(231);
                    this.fragment.selectedUsers.add(name);
                    // Runs after every single addition, so n members cause n updates, each with
                    // true.
                    CaspianFriendSelectorFragment.updateSearchState(this.fragment, true);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporter errorReporter = this.fragment.errorReporter;
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", "Failed to fetch group invitees");
        errorBuilder.cause = throwable;
        errorReporter.report(errorBuilder.build());
    }
}
