/*
 * When the overlay model reports changed media, puts the new image into the guard landing
 * activity's image view, loading it with the activity's caller context.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.wem.shield.ShieldLandingActivity;

/** Shows the profile picture the guard flow protects. */
public final class LaunchCallback implements OverlayModel.Listener {
    public final ShieldLandingActivity activity;

    public LaunchCallback(ShieldLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMediaChanged(String mediaId, Uri mediaUri) {
        this.activity.imageView.setImageURI(mediaUri, ShieldLandingActivity.callerContext);
    }
}
