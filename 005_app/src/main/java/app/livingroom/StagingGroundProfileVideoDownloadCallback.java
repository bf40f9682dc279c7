/*
 * Handles the result of downloading a profile video. On success it stores the URI on the
 * controller and on its profile video and posts a refresh; on failure it only logs.
 */
package app.livingroom;

import android.net.Uri;

public final class StagingGroundProfileVideoDownloadCallback implements ResultCallback6 {
    public final StagingGroundController controller;

    public StagingGroundProfileVideoDownloadCallback(StagingGroundController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a Uri, or this cast throws.
        Uri uri = (Uri) result;
        controller.uri = uri;
        controller.handler.post(new StagingGroundProfileVideoRefreshTask(this));
        controller.profileVideo.videoUri = uri;
    }

    @Override
    public void onFailure(Throwable thrown) {
        Logger2.logError("StagingGroundProfileVideoController", "Unable to download profile video.", thrown);
    }
}
