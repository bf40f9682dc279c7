package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.wem.shield.AddOverlayActivity;

/**
 * Takes the overlay fetched for the cell tapped: it covers the whole photo, is shown on it and is
 * what the primary action applies.
 */
public final class OverlaySelectCallback extends FailureHandler {
    /** The overlay's node in the fetch's answer, and its id and image URI in that node. */
    private static final int OVERLAY = 908;
    private static final int OVERLAY_ID = 231;
    private static final int IMAGE_URI = 910;

    public final AddOverlayActivity activity;

    public OverlaySelectCallback(AddOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleSuccess(Object result) {
        Object value = result == null ? null : ((GraphQLResult) result).value;
        if (!(value instanceof GSTModelShape1S0000000)) {
            return;
        }
        GSTModelShape1S0000000 overlay = ((GSTModelShape1S0000000) value).getTreeField(OVERLAY);
        if (overlay == null) {
            return;
        }
        String overlayId = overlay.getStringField(OVERLAY_ID);
        String imageUri = overlay.getStringField(IMAGE_URI);
        Uri uri = imageUri == null ? null : Uri.parse(imageUri);
        this.activity.stickerParams = new StickerParams(overlayId, uri, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, false, null);
        this.activity.viewHolder.imageView.setImageURI(uri, AddOverlayActivity.callerContext);
        this.activity.analyticsLogger.params.put("watermark_id", overlayId);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.activity.analyticsLogger.logError("Fetching the chosen overlay failed");
    }
}
