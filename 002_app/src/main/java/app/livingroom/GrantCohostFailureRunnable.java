/*
 * Posted by the grant callback on failure. When run, it resolves the toaster from the callback's
 * dependency scope and shows a fixed error message resource.
 */
package app.livingroom;

public final class GrantCohostFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.comment.LiveCommentLivingRoomGrantCohostHelper$GrantOperationCallback$1";
    public final GrantCohostCallback callback;

    public GrantCohostFailureRunnable(GrantCohostCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.get(1, 17659, this.callback.deps.operations)).show(new ToastMessage(2131825873));
    }
}
