package app.livingroom;

/** Applies a model change to the post-capture top bar once the card transition it waited for has ended. */
public final class CardTransitionCallback implements Runnable {
    public final InspirationPostCaptureTopBarManager manager;
    public final CameraFlavorProvider oldModel;
    public final CameraFlavorProvider newModel;

    public CardTransitionCallback(InspirationPostCaptureTopBarManager manager, CameraFlavorProvider oldModel, CameraFlavorProvider newModel) {
        this.manager = manager;
        this.oldModel = oldModel;
        this.newModel = newModel;
    }

    @Override
    public final void run() {
        InspirationPostCaptureTopBarManager.applyModelTransition(this.manager, this.oldModel, this.newModel);
    }
}
