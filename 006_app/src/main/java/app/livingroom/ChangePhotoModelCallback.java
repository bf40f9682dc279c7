package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.wem.shield.ChangePhotoActivity;

/**
 * Shows the chosen photo. With a photo, the primary action opens and the footer that asks for one
 * goes away.
 */
public final class ChangePhotoModelCallback implements OverlayModel.Listener {
    public final ChangePhotoActivity activity;

    public ChangePhotoModelCallback(ChangePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMediaChanged(String mediaId, Uri mediaUri) {
        ShieldViewHolder viewHolder = this.activity.viewHolder;
        viewHolder.imageView.setImageURI(mediaUri, ChangePhotoActivity.callerContext);
        boolean hasPhoto = mediaUri != null;
        viewHolder.primaryText.setEnabled(hasPhoto);
        viewHolder.footer.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
    }
}
