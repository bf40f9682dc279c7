/*
 * Result callback for async shares that sets the controller's banner style to SUCCESS or FAILURE.
 * Unlike the retry callbacks, a failure here offers no resend.
 */
package app.livingroom;

public final class GameShareCallback implements ShareCallback2 {
    public final GameShareController controller;

    public GameShareCallback(GameShareController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure() {
        ((BannerStyleApplier) ServiceLocator.getService(1, 40962, this.controller.provider)).applyBannerStyle(VisibilityState2.FAILURE);
    }

    @Override
    public final void onSuccess() {
        GameShareController.notifyShareSuccess(this.controller);
    }
}
