package app.livingroom;

/** Lays the effects layout out again when the presenter's effect asks for it. */
public final class LayoutUpdateCallback implements Runnable {
    public final InspirationEffectsLayoutController controller;

    public LayoutUpdateCallback(InspirationEffectsLayoutController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        InspirationEffectsLayoutController.updateLayout(this.controller);
    }
}
