package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.photos.creativeediting.model.StickerParams;

/**
 * The media of the profile guard flow: the photo an overlay is put on. The listener hears which
 * media is current, first as given and then after each pick from the gallery. Applying an overlay
 * opens the staging ground on the media with the overlay laid over it.
 */
public class OverlayModel {
    /** Told the media that the flow works on now. */
    public interface Listener {
        void onMediaChanged(String mediaId, Uri mediaUri);
    }

    public String mediaId;
    public Uri mediaUri;
    private final Listener listener;
    private final NuxSessionLogger sessionLogger;

    public OverlayModel(InjectorLike injector, String mediaId, Uri mediaUri, Listener listener, NuxSessionLogger sessionLogger) {
        this.mediaId = mediaId;
        this.mediaUri = mediaUri;
        this.listener = listener;
        this.sessionLogger = sessionLogger;
        // Posted, so the screen that makes the model has stored it before it hears the media.
        if (mediaUri != null && listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyMedia();
                }
            });
        }
    }

    private void notifyMedia() {
        if (this.listener != null) {
            this.listener.onMediaChanged(this.mediaId, this.mediaUri);
        }
    }

    /** Opens the gallery to pick another photo; its result comes back under requestCode. */
    public final void pickMedia(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Takes the photo picked in the gallery as the flow's media. */
    public final void handleResult(Intent data) {
        Uri picked = data.getData();
        if (picked == null) {
            return;
        }
        this.mediaUri = picked;
        this.mediaId = picked.getLastPathSegment();
        notifyMedia();
    }

    /** The photo picked in the gallery, as its id and uri; the model itself is left as it is. */
    public final ValuePair parseResult(Intent data) {
        Uri picked = data.getData();
        return new ValuePair(picked == null ? null : picked.getLastPathSegment(), picked);
    }

    /** Opens the staging ground on the media with the overlay on it; canEdit lets it be moved. */
    public final void applyOverlay(Activity activity, StickerParams overlay, boolean canEdit) {
        StagingGroundLaunchConfigBuilder builder = new StagingGroundLaunchConfigBuilder();
        builder.imageUri = this.mediaUri;
        builder.photoDescription = this.mediaId;
        builder.stickerParams = overlay;
        builder.isEditOnly = !canEdit;
        builder.analyticsTag = "profile_picture_overlay";
        if (this.sessionLogger != null) {
            builder.setSessionId(this.sessionLogger.getSessionId());
            this.sessionLogger.logEvent(this.sessionLogger.params, "apply_overlay");
        }
        activity.startActivity(StagingGroundIntentFactory.createPhotoIntent(activity, new StagingGroundLaunchConfig(builder), null));
    }

    public final void launch(Activity activity, StickerParams overlay, boolean canEdit) {
        applyOverlay(activity, overlay, canEdit);
    }
}
