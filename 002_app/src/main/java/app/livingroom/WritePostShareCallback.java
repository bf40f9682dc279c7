/*
 * Reports a write-post share publish. Start, success and failure are each logged with the current
 * video id, and start and failure also show a toast. It follows the same pattern as
 * QuickSharePublishCallback under different event names, and queued events are ignored.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.ServiceException;

public final class WritePostShareCallback implements PublishCallback {

    public final FacecastShareHelper shareHelper;

    public final void onPublishQueued(PendingStory pendingStory) {
    }

    public WritePostShareCallback(FacecastShareHelper facecastShareHelper) {
        this.shareHelper = facecastShareHelper;
    }

    /**
     * The params argument is not read; the helper's shareDialogModel must be set for getVideoId to
     * be reached.
     */
    public final void onPublishStarted(PublishPostParams publishPostParams) {
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("write_post_share_start", this.shareHelper.shareDialogModel.getVideoId());
        FacecastShareHelper.showToast(this.shareHelper, R.string.facecast_sharesheet_quick_share_ability_share_clip_creation_start);
    }

    /**
     * Success only logs; no toast is shown.
     */
    public final void onPublishSucceeded(String str, PendingStory pendingStory, String str2, String str3) {
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("write_post_share_success", this.shareHelper.shareDialogModel.getVideoId());
    }

    public final void onPublishFailed(String str, PendingStory pendingStory, ServiceException serviceException) {
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("write_post_share_failure", this.shareHelper.shareDialogModel.getVideoId());
        FacecastShareHelper.showToast(this.shareHelper, R.string.facecast_sharesheet_quick_share_ability_share_clip_creation_failed);
    }
}
