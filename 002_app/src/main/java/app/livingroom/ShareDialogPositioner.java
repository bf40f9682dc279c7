package app.livingroom;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Where the share dialog's sheet rests: partway up (partialRatio) or at the top (fullRatio) for a
 * model that can be posted or played, else at its content's height.
 */
public final class ShareDialogPositioner {
    public static final AnchorPosition fullRatio = new FractionAnchor(1.0f);
    public static final AnchorPosition partialRatio = new FractionAnchor(0.6f);
    public final APAProviderShape0S0000000 provider;
    public final FacecastShareDialog dialog;
    public final FacecastShareDialogModel model;
    public AnchorPosition anchor = partialRatio;
    public Integer state;

    public ShareDialogPositioner(APAProviderShape0S0000000 provider, FacecastShareDialog dialog, FacecastShareDialogModel model) {
        this.provider = provider;
        this.dialog = dialog;
        this.model = model;
    }
}
