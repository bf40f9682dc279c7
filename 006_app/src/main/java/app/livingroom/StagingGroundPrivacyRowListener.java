package app.livingroom;

import android.view.View;

/**
 * The staging ground's privacy row: logs that the viewer looked at who will see the new picture.
 */
public final class StagingGroundPrivacyRowListener implements StagingGroundPrivacyClickListener {
    public final PhotoStagingGroundController controller;

    public StagingGroundPrivacyRowListener(PhotoStagingGroundController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.uploadCoordinator.logEvent("profile_picture_staging_ground", "staging_ground_privacy_row");
        this.controller.analyticsLogger.logEvent("staging_ground_privacy_row");
    }
}
