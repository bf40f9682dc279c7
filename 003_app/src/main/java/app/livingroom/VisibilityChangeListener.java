/*
 * InitListener that forwards every visibility change to SdkVisibilityController, which acts only
 * on becoming visible.
 */
package app.livingroom;

public final class VisibilityChangeListener implements InitListener {
    public final SdkVisibilityController controller;

    public VisibilityChangeListener(SdkVisibilityController sdkVisibilityController) {
        this.controller = sdkVisibilityController;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        this.controller.onSdkVisibilityChanged(isVisible);
    }
}
