/*
 * Shows the clip-creation failed toast through FacecastShareHelper.showToast when run; shareClip
 * hands it to ShareClipCallback with the pending runnable.
 */
package app.livingroom;

public final class ShowShareFailedRunnable implements Runnable {

    public final FacecastShareHelper shareHelper;

    public ShowShareFailedRunnable(FacecastShareHelper facecastShareHelper) {
        this.shareHelper = facecastShareHelper;
    }

    @Override
    public final void run() {
        FacecastShareHelper.showToast(this.shareHelper, R.string.facecast_sharesheet_quick_share_ability_share_clip_creation_failed);
    }
}
