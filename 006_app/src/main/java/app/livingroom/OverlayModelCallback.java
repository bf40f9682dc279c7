package app.livingroom;

import android.net.Uri;

import com.facebook.wem.shield.AddOverlayActivity;

/** Shows the photo the overlays are tried on, under the chosen overlay. */
public final class OverlayModelCallback implements OverlayModel.Listener {
    public final AddOverlayActivity activity;

    public OverlayModelCallback(AddOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMediaChanged(String mediaId, Uri mediaUri) {
        this.activity.viewHolder.secondaryImageView.setImageURI(mediaUri, AddOverlayActivity.callerContext);
    }
}
