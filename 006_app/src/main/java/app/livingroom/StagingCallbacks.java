/*
 * The edit tap writes one event to the profile logger under the staging-ground category, asks the
 * controller to edit the frame from the fragment with no extra argument, and then writes a
 * matching event to the analytics logger.
 */
package app.livingroom;

import android.view.View;

/**
 * The staging ground section's edit button: logs the tap and opens the frame editor on the
 * picture.
 */
public final class StagingCallbacks implements StagingGroundDoneListener {
    public final StagingGroundContext context;
    public final ProfileLogger uploadCoordinator;
    public final BaseFragment fragment;
    public final PhotoStagingGroundController controller;
    public final AnalyticsLogger analyticsLogger;

    /**
     * All five collaborators come from the constructor; onClick reads the logger, fragment,
     * controller and analytics logger, and context is only stored.
     */
    public StagingCallbacks(StagingGroundContext context, ProfileLogger uploadCoordinator, BaseFragment fragment, PhotoStagingGroundController controller, AnalyticsLogger analyticsLogger) {
        this.context = context;
        this.uploadCoordinator = uploadCoordinator;
        this.fragment = fragment;
        this.controller = controller;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void onClick(View view) {
        uploadCoordinator.logEvent("profile_picture_staging_ground", "staging_ground_edit_button");
        controller.editFrame(fragment, null);
        analyticsLogger.logEvent("staging_ground_edit_button");
    }
}
