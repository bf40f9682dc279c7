/*
 * Completes a staging ground session after a thumbnail frame is generated. On success it turns the
 * frame into a URI, stores that path as the editing data's thumbnail when the URI is non-null, and
 * finishes the controller with the callback. On failure it only logs a warning and does not
 * finish.
 */
package app.livingroom;

import android.net.Uri;

public final class StagingGroundThumbnailCallback implements FrameGenerationCallback {
    public final StagingGroundController controller;
    public final StagingGroundCallback callback;

    public StagingGroundThumbnailCallback(StagingGroundController controller, StagingGroundCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSuccess(FrameReference frame, int index) {
        ThumbnailUriExtractor tue = (ThumbnailUriExtractor) ServiceLocator.getService(3, 18092, controller.injector);
        Uri uri = tue.extractUri(frame, controller.profileVideo.sourceTag);

        if (uri != null) {
            VideoCreativeEditingDataBuilder builder = new VideoCreativeEditingDataBuilder(controller.editingData);
            builder.thumbnailPath = uri.getPath();
            controller.editingData = builder.build();
        }

        StagingGroundController.finish(controller, callback);
    }

    @Override
    public void onFailure(int index) {
        Logger2.logWarning(StagingGroundController.class, "Failed to extract default thumbnail");
    }
}
