package app.livingroom;

/**
 * The reshare warning's confirm button: the reshare goes ahead, and the sheet's closing is not
 * logged as a cancel.
 */
public final class ReshareConfirmListener implements Runnable {
    public final IntegrityContextReshareController controller;
    public final Runnable invokeAction;

    public ReshareConfirmListener(IntegrityContextReshareController controller, Runnable invokeAction) {
        this.controller = controller;
        this.invokeAction = invokeAction;
    }

    @Override
    public void run() {
        this.controller.pendingCancel = true;
        this.invokeAction.run();
    }
}
