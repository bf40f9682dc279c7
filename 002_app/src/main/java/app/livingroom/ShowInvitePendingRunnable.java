/*
 * Shows the share-to-group pending toast through FacecastShareHelper.showToast when run; shareClip
 * hands it to ShareClipCallback.
 */
package app.livingroom;

public final class ShowInvitePendingRunnable implements Runnable {

    public final FacecastShareHelper shareHelper;

    public ShowInvitePendingRunnable(FacecastShareHelper facecastShareHelper) {
        this.shareHelper = facecastShareHelper;
    }

    @Override
    public final void run() {
        FacecastShareHelper.showToast(this.shareHelper, R.string.facecast_sharesheet_share_to_group_pending);
    }
}
