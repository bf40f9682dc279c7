package app.livingroom;

import android.net.Uri;

import com.facebook.wem.shield.PreviewActivity;

/** Shows the photo the protection goes on, under the overlay preview. */
public final class PreviewModelCallback implements OverlayModel.Listener {
    public final PreviewActivity activity;

    public PreviewModelCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMediaChanged(String mediaId, Uri mediaUri) {
        this.activity.viewHolder.secondaryImageView.setImageURI(mediaUri, PreviewActivity.callerContext);
    }
}
