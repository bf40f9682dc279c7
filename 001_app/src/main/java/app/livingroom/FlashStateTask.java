package app.livingroom;

/**
 * Applies a flash state to its controller when run.
 */
public final class FlashStateTask implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.litecamera.internal.FrontFlashController$2";

    public final FlashController owner;
    public final FlashState state;

    private FlashStateTask(FlashController owner, FlashState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        FlashController controller = owner;
        FlashController.setupFlash(controller, state);
    }
}
