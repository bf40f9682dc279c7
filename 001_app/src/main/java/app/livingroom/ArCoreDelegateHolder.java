package app.livingroom;

import com.facebook.cameracore.camerasdk.optic.arcore.PreviewSetupDelegateImpl;

/**
 * Wraps the ArCore preview delegate, which is fixed at construction.
 */
public final class ArCoreDelegateHolder {
    public final PreviewSetupDelegateImpl delegate;

    public ArCoreDelegateHolder(PreviewSetupDelegateImpl previewSetupDelegate) {
        delegate = previewSetupDelegate;
    }
}
