/*
 * Handles the video picker's result for the SubmitController. On RESULT_OK it logs
 * change_flow_option with the category exactly as given, then exit_flow. It stores the video id,
 * file path and video flag on the creative model, copies the model into the main model, and starts
 * a video upload whose outcome goes to videoUploadCallback. On RESULT_CANCELED it logs cancel_flow
 * and then exit_flow; any other code does nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

public final class VideoPickerResultListener implements ActivityResultListener {
    public final SubmitController presenter;

    public VideoPickerResultListener(SubmitController controller) {
        presenter = controller;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The category is read from the photo_category extra and logged unchanged, even when
            // it is missing or empty.
            String videoCategory = data.getStringExtra("photo_category");
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "change_flow_option",
                    BoostEventLogger.getFlowName(presenter.model),
                    "video_picker",
                    null,
                    null,
                    videoCategory,
                    true);
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "exit_flow",
                    "video_picker",
                    null,
                    null,
                    "creative_edit",
                    null,
                    true);
            String videoPath = data.getStringExtra("file_path");
            String videoId = data.getStringExtra("on_image_selected_video_id");
            presenter.creativeAdModel.videoId = videoId;
            presenter.creativeAdModel.isVideoCreative = true;
            presenter.creativeAdModel.filePath = videoPath;
            // The main model is updated before toComponentData, so the upload data already
            // includes the new video id and path.
            presenter.model.creativeAdModel = presenter.creativeAdModel;
            // The true argument marks this as a video upload.
            presenter.mediaUploader.startUpload(videoPath,
                    true,
                    presenter.model.toComponentData(),
                    presenter.view.getContext(),
                    presenter.videoUploadCallback);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "cancel_flow",
                    "video_picker",
                    null,
                    null,
                    "creative_edit",
                    null,
                    true);
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "exit_flow",
                    "video_picker",
                    null,
                    null,
                    "creative_edit",
                    null,
                    true);
        }
    }
}
