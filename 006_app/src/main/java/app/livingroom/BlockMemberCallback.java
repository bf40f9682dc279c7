/*
 * Result handler for the block-member mutation sent by BlockMemberDialogListener. On success it
 * shows a toast naming the member, clears one field in the returned model when the whole nested
 * path exists, posts a MemberStatusEvent marked true, and calls the listener if it can still be
 * reached. On failure it picks one of two toast messages by API error code.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.lang.ref.WeakReference;

public final class BlockMemberCallback implements ResultCallback {
    public final GroupAdminActions controller;
    public final String memberName;
    public final String groupId;
    public final String userId;
    /**
     * A weak reference does not keep the listener alive while the request is pending, so get() may
     * return null by the time a result arrives.
     */
    public final WeakReference listener;

    public BlockMemberCallback(GroupAdminActions controller, String memberName, String groupId, String userId, WeakReference listener) {
        this.controller = controller;
        this.memberName = memberName;
        this.groupId = groupId;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        ResultBase result = (GraphQLResult) obj;
        GroupAdminActions controller = this.controller;
        // The toast is shown before the result is examined, so it appears even when the result or
        // its data is null.
        controller.toasts.publish(new ToastMessage(controller.resources.getString(2131821960, this.memberName)));
        if (result != null) {
            Object data = result.value;
            if (data != null) {
                TreeModel nullable_data = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                // Any lookup on this path may return null; a missing link skips only the field
                // clear, not the event or the listener call.
                TreeModel nullable_group_profile = (GSTModelShape1S0000000) nullable_data.getModelField(1086063309, modelClass, -2063012359);
                if (nullable_group_profile != null) {
                    TreeModel nullable_member_node = (GSTModelShape1S0000000) nullable_group_profile.getModelField(98629247, modelClass, 1803925481);
                    if (nullable_member_node != null) {
                        GSTModelShape1S0000000 nullable_edge = (GSTModelShape1S0000000) nullable_member_node.getModelField(1515648429, modelClass, -1454071809);
                        if (nullable_edge != null) {
                            nullable_edge.clearField(310);
                        }
                    }
                }
            }
        }
        ((GroupEventBus) controller.eventBus).post(new MemberStatusEvent(this.groupId, this.userId, true));
        // A null here means the listener has already been collected; the block is still reported
        // through the event posted above.
        MemberActionListener memberListener = (MemberActionListener) this.listener.get();
        if (memberListener != null) {
            memberListener.onMemberBlocked();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // Stays 0 for any error that is not an ApiErrorException carrying a result, and 0 leads to
        // the generic message.
        int code = 0;
        if (error instanceof ApiErrorException) {
            ApiErrorException api_err_exc = (ApiErrorException) error;
            if (api_err_exc.getResult() != null) {
                code = api_err_exc.getResult().getErrorCode();
            }
        }
        // Only this one code gets its own message; every other code, 0 included, falls through to
        // the generic failure toast.
        if (code == 1376049) {
            GroupAdminActions controller = this.controller;
            controller.toasts.publish(new ToastMessage(controller.resources.getString(2131822234)));
            return;
        }
        GroupAdminActions controller = this.controller;
        controller.toasts.publish(new ToastMessage(controller.resources.getString(2131821957)));
    }
}
