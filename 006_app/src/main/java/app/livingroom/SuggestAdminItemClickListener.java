/*
 * Item click handler on the suggest-admin member list. For a tapped member it shows a dialog
 * naming them and sends the group_suggest_admin mutation with the acting id, the group feed id and
 * the member's id. It then runs the fragment's search session again.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment;
import com.google.common.base.Strings;

public final class SuggestAdminItemClickListener implements AdapterView.OnItemClickListener {
    public final GroupSuggestAdminMemberListFragment fragment;

    public SuggestAdminItemClickListener(GroupSuggestAdminMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        GroupMember member = ((MemberListBaseFragment) this.fragment).getMember(i);
        // A null member at the tapped position does nothing: no dialog and no request.
        if (member != null) {
            GroupSuggestAdminMemberListFragment fragment = this.fragment;
            GroupAdminActions controller = fragment.controller;
            String groupFeedId = ((MemberListBaseFragment) fragment).groupFeedId;
            String suggested_member_id = member.getId();
            String suggested_member_name = member.getName();
            Context context = ((Fragment) this.fragment).getContext();
            AlertDialogBuilder bottom_sheet_dialog_builder = new AlertDialogBuilder(context);
            bottom_sheet_dialog_builder.setMessage(controller.resources.getString(2131831634, suggested_member_name));
            bottom_sheet_dialog_builder.setPositiveButton(2131823586, new DismissDialogListener());
            // The dialog is shown before the request is sent and does not wait for it; a later
            // failure shows up only as SuggestAdminCallback's toast.
            bottom_sheet_dialog_builder.create().show();
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(244);
            String actorId = controller.actorIdResolver.getActorId(groupFeedId);
            // Falls back to the controller's default actor id when the resolver returns null or an
            // empty string.
            input.setStringField(Strings.isNullOrEmpty(actorId) ? controller.defaultActorId : actorId, 3);
            input.setStringField(groupFeedId, 103);
            input.setStringField(suggested_member_id, 264);
            GroupSuggestAdminMutation mutation_query = new GroupSuggestAdminMutation();
            ((GraphQLQueryBase) mutation_query).setParameter("input", input);
            // The search session is executed right after the mutation is queued, without waiting
            // for the mutation to finish.
            FutureCallbacks.addCallback(controller.graphServiceClient.mutate(GraphQLRequest.create(mutation_query)), new SuggestAdminCallback(controller), controller.executor);
            ((MemberListBaseFragment) this.fragment).searchSession.execute();
        }
    }
}
