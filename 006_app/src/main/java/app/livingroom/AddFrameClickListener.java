/*
 * Handles a tap on the add-frame button. It logs the tap through the controller's upload
 * coordinator, opens frame editing through editFrame with no extra argument, and then logs the tap
 * again through the analytics logger.
 */
package app.livingroom;

import android.view.View;

public final class AddFrameClickListener implements View.OnClickListener {
    public final PhotoStagingGroundController controller;

    public AddFrameClickListener(PhotoStagingGroundController stagingGroundController) {
        this.controller = stagingGroundController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.uploadCoordinator.logEvent("profile_picture_staging_ground", "staging_ground_add_frame_button");
        this.controller.editFrame(this.controller.fragment, null);
        this.controller.analyticsLogger.logEvent("staging_ground_add_frame_button");
    }
}
