package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.wem.ui.AddDesignFragment;

/**
 * Takes the overlay fetched for the cell tapped: it covers the whole photo, is shown on it and is
 * the flow's watermark from now on.
 */
public final class ApplyOverlayCallback extends FailureHandler {
    /** The overlay's node in the fetch's answer, and its id and image URI in that node. */
    private static final int OVERLAY = 908;
    private static final int OVERLAY_ID = 231;
    private static final int IMAGE_URI = 910;

    public final AddDesignFragment fragment;

    public ApplyOverlayCallback(AddDesignFragment fragment) {
        this.fragment = fragment;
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
        this.fragment.flowData.watermarkId = overlayId;
        this.fragment.flowData.watermark = new StickerParams(overlayId, uri, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, false, null);
        this.fragment.watermarkView.setImageURI(uri, AddDesignFragment.callerContext);
        this.fragment.analyticsLogger.params.put("watermark_id", overlayId);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.fragment.analyticsLogger.logError("Fetching the chosen overlay failed");
    }
}
