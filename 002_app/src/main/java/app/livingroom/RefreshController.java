package app.livingroom;

/**
 * Runs its refresh task each time a trigger fires; a controller without a task does nothing.
 */
public final class RefreshController {
    public final Runnable refreshTask;

    public RefreshController(Runnable refreshTask) {
        this.refreshTask = refreshTask;
    }

    public static void refresh(RefreshController controller) {
        if (controller.refreshTask != null) {
            controller.refreshTask.run();
        }
    }
}
