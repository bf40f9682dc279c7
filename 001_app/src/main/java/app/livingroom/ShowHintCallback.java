package app.livingroom;

/** Shows the hint of the presenter's effect in the layout's hint area. */
public final class ShowHintCallback {
    public final InspirationEffectsLayoutController controller;

    public ShowHintCallback(InspirationEffectsLayoutController controller) {
        this.controller = controller;
    }

    public final void showHint(String hint) {
        if (hint != null && !hint.isEmpty() && this.controller.bottomControls != null) {
            HintPresenter.show(this.controller.bottomControls, hint, null, 2500.0f);
        }
    }
}
