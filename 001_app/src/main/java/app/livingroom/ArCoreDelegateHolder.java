/*
 * Wraps one CameraPreviewSetup that SwitchingSurfacePipe and ArSessionTextureProvider both reach
 * through its delegate field.
 */
package app.livingroom;


public final class ArCoreDelegateHolder {
    public final CameraPreviewSetup delegate;

    public ArCoreDelegateHolder(CameraPreviewSetup previewSetupDelegate) {
        delegate = previewSetupDelegate;
    }
}
