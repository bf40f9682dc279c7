/*
 * Result handler for removing a group invite. On success it posts an InviteRemovedEvent, shows a
 * toast naming the member and notifies the weakly held listener if it still exists. On failure it
 * only shows a generic toast.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class RemoveInviteCallback implements ResultCallback {
    public final GroupAdminActions controller;
    public final String groupId;
    public final String userId;
    public final String memberName;
    public final WeakReference listener;

    public RemoveInviteCallback(GroupAdminActions controller, String groupId, String userId, String memberName, WeakReference listener) {
        this.controller = controller;
        this.groupId = groupId;
        this.userId = userId;
        this.memberName = memberName;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((GroupEventBus) this.controller.eventBus).post(new InviteRemovedEvent(this.groupId, this.userId));
        GroupAdminActions controller = this.controller;
        controller.toasts.publish(new ToastMessage(controller.resources.getString(2131830267, this.memberName)));
        // The event and toast above happen even when the listener has been collected and get()
        // returns null.
        MemberActionListener memberListener = (MemberActionListener) this.listener.get();
        if (memberListener != null) {
            memberListener.onInviteRemoved();
        }
    }

    @Override
    public final void onFailure(Throwable error_obj) {
        // Failure posts no event and does not notify the listener.
        GroupAdminActions controller = this.controller;
        controller.toasts.publish(new ToastMessage(controller.resources.getString(2131830265)));
    }
}
