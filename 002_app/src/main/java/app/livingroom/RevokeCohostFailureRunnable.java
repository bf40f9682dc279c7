/*
 * Posted by the revoke callback on failure. When run, it resolves the toaster from the callback's
 * dependency scope and shows the same message resource as the grant failure.
 */
package app.livingroom;

public final class RevokeCohostFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.comment.LiveCommentLivingRoomRevokeCohostHelper$RevokeOperationCallback$1";
    public final RevokeCohostCallback callback;

    public RevokeCohostFailureRunnable(RevokeCohostCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.get(1, 17659, this.callback.deps.operations)).show(new ToastMessage(2131825873));
    }
}
