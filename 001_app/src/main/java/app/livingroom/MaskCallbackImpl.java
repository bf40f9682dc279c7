package app.livingroom;

/**
 * Takes a loaded mask effect to its controller, which applies it once everything else is ready.
 */
public final class MaskCallbackImpl implements MaskCallback {
    public final InspirationMaskController controller;

    public MaskCallbackImpl(InspirationMaskController controller) {
        this.controller = controller;
    }

    @Override
    public final void onMaskLoaded(AREngineMaskEffect effect) {
        this.controller.arEngineMaskEffect = effect;
        this.controller.maskReady = true;
        InspirationMaskController.applyMaskEffect(this.controller);
    }

    @Override
    public final void onMaskFailed(Throwable error) {
        Logger2.warn(InspirationMaskController.TAG, "mask load failed: " + error);
        this.controller.setupStarted = false;
    }
}
