package app.livingroom;

/** Starts the live broadcast on the main thread once the composer may go live. */
public final class StartBroadcastTask implements Runnable {
    public final LiveController controller;

    public StartBroadcastTask(LiveController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.updateState(true, false);
    }
}
