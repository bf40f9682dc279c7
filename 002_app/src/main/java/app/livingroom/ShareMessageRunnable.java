/*
 * Shows a toast for a string resource id when run, finding the Toaster through the owning helper's
 * scope; FacecastShareHelper.showToast creates and posts it.
 */
package app.livingroom;

public final class ShareMessageRunnable implements Runnable {
    public ShareMessageRunnable(FacecastShareHelper facecastShareHelper, int i) {

        this.owner = facecastShareHelper;
        this.messageId = i;
    }

    public final int messageId;

    public final FacecastShareHelper owner;

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.get(6, 17659, this.owner.scope)).show(new ToastMessage(this.messageId));
    }
}
