package app.livingroom;

/** Runs when the pop out session starts and when it stops: tells the controller's helper, if any. */
public final class PopOutCallback implements Runnable {
    public final PopOutController controller;

    public PopOutCallback(PopOutController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PopOutHelper helper = this.controller.popOutHelper;
        if (helper != null) {
            helper.onPopOutChanged(this.controller);
        }
    }
}
