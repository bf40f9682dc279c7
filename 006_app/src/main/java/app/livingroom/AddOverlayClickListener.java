/*
 * Starts AddOverlayActivity when the overlay button is tapped. The intent carries the staging
 * model's media id, current URI, overlay sticker params and session id, along with an analytics
 * map built from that session. It also carries a shield flag that depends on both the model and
 * the launch config. The activity is started for a result with request code 5 from the fragment,
 * so the result is delivered back through that fragment. The controller's model must already
 * exist, because every field is read from it.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.facebook.wem.shield.AddOverlayActivity;

import java.util.HashMap;

public final class AddOverlayClickListener implements View.OnClickListener {
    public final PhotoStagingGroundController controller;
    public final BaseFragment fragment;
    public final StagingGroundLaunchConfig launchConfig;

    public AddOverlayClickListener(PhotoStagingGroundController stagingGroundController, BaseFragment baseFragment, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        this.controller = stagingGroundController;
        this.fragment = baseFragment;
        this.launchConfig = stagingGroundLaunchConfig;
    }

    @Override
    public final void onClick(View view) {
        Context context = ((Fragment) this.fragment).getContext();
        StagingGroundModel stagingGroundModel = this.controller.model;
        String mediaId = stagingGroundModel.mediaId;
        Uri uri = stagingGroundModel.currentUri;
        boolean z = true;
        // shield_status is true only when the model has the shield enabled and isFrameEnabled also
        // holds. isFrameEnabled needs a launch that is not frame staging and a feature checker
        // that accepts the config's shield status. For example, shieldEnabled true in a
        // frame-staging launch still sends false.
        if (!(stagingGroundModel.shieldEnabled && PhotoStagingGroundController.isFrameEnabled(this.controller, this.launchConfig))) {
            z = false;
        }
        boolean z2 = z;
        StickerParams overlayParams = this.controller.model.overlayParams;
        // The analytics map is keyed to the model's session id with the change-profile-photo
        // source. Its entry_point value is also read out below and sent as a separate extra.
        HashMap analyticsParams = NuxSessionLogger.buildAnalyticsParams(this.controller.model.sessionId, "timeline_change_profile_photo");
        String sessionId = this.controller.model.sessionId;
        Intent addOverlayIntent = new Intent(context, AddOverlayActivity.class);
        addOverlayIntent.putExtra("shield_status", z2);
        addOverlayIntent.putExtra("media_id", mediaId);
        addOverlayIntent.putExtra("media_uri", uri);
        addOverlayIntent.putExtra("analytics_params", analyticsParams);
        addOverlayIntent.putExtra("overlay_fields", overlayParams);
        addOverlayIntent.putExtra("entry_point", (String) analyticsParams.get("entry_point"));
        addOverlayIntent.putExtra("entry_point", (String) analyticsParams.get("entry_point"));
        addOverlayIntent.putExtra("session_id", sessionId);
        // The result returns to the fragment tagged with request code 5.
        IntentLauncher.startActivityForResult(addOverlayIntent, 5, this.fragment);
    }
}
