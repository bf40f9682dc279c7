/*
 * Handles the image picker's result for the SubmitController. On RESULT_OK it normalizes the photo
 * category, logs exit_flow and change_flow_option, stores the picked file path on the creative
 * model and copies that model into the main model. It then starts a non-video upload whose outcome
 * goes to the controller's imageUploadCallback. On RESULT_CANCELED it logs cancel_flow and then
 * exit_flow; any other result code does nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

public final class ImagePickerResultListener implements ActivityResultListener {
    public final SubmitController presenter;

    public ImagePickerResultListener(SubmitController controller) {
        presenter = controller;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String photoCategory = data.getStringExtra("photo_category");
            // A missing or empty category is logged as null. AD_IMAGES in any letter case is
            // logged as IMAGE_LIBRARY, and any other category is logged unchanged.
            if (StringUtil.isNullOrEmpty(photoCategory)) {
                photoCategory = null;
            } else {
                if (photoCategory.equalsIgnoreCase("AD_IMAGES")) {
                    photoCategory = "IMAGE_LIBRARY";
                }
            }
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "exit_flow",
                    "image_picker",
                    null,
                    null,
                    "creative_edit",
                    null,
                    true);
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "change_flow_option",
                    BoostEventLogger.getFlowName(presenter.model),
                    "image_picker",
                    null,
                    null,
                    photoCategory,
                    true);
            String imagePath = data.getStringExtra("file_path");
            presenter.creativeAdModel.filePath = imagePath;
            // The main model is updated before toComponentData is called, so the upload receives
            // data that already includes the new file path.
            presenter.model.creativeAdModel = presenter.creativeAdModel;

            // The false argument marks this as an image upload; the video picker passes true.
            presenter.mediaUploader.startUpload(imagePath,
                    false,
                    presenter.model.toComponentData(),
                    presenter.view.getContext(),
                    presenter.imageUploadCallback);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "cancel_flow",
                    "image_picker",
                    null,
                    null,
                    "creative_edit",
                    null,
                    true);
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "exit_flow",
                    "image_picker",
                    null,
                    null,
                    "creative_edit",
                    null,
                    true);
        }
    }
}
