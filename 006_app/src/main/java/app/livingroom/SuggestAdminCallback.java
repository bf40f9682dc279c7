/*
 * Result handler for the suggest-admin mutation: success does nothing, and failure shows one error
 * toast built from the controller's resources.
 */
package app.livingroom;

public final class SuggestAdminCallback implements ResultCallback {
    public final GroupAdminActions controller;

    public SuggestAdminCallback(GroupAdminActions controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable error_obj) {
        GroupAdminActions controller = this.controller;
        controller.toasts.publish(new ToastMessage(controller.resources.getString(2131831635)));
    }
}
