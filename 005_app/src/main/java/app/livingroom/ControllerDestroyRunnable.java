package app.livingroom;

/** Ends a gameshow video's game, on the lifecycle manager's thread. */
public final class ControllerDestroyRunnable implements Runnable {
    public final GameController controller;

    public ControllerDestroyRunnable(GameController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.destroy();
    }
}
