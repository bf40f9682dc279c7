/*
 * Reacts to SDK visibility changes by marking the fragment's SDK controller visible and refreshing
 * its state. A change to not visible is ignored, so this code never resets visible to false.
 */
package app.livingroom;

public final class SdkVisibilityController {
    public final InstantGameFragment fragment;

    public SdkVisibilityController(InstantGameFragment instantGameFragment) {
        this.fragment = instantGameFragment;
    }

    public final void onSdkVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            SdkController sdkController = (SdkController) ServiceLocator.get(19, 40966, this.fragment.scope);
            sdkController.visible = true;
            SdkController.refreshState(sdkController);
        }
    }
}
