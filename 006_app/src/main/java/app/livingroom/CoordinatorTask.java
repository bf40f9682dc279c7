package app.livingroom;

/** A task of a page load coordinator: it runs only while the coordinator's page is there. */
public final class CoordinatorTask implements Runnable {
    public final PageLoadCoordinator coordinator;
    public final Runnable task;

    public CoordinatorTask(PageLoadCoordinator coordinator, Runnable task) {
        this.coordinator = coordinator;
        this.task = task;
    }

    @Override
    public final void run() {
        if (!this.coordinator.released) {
            this.task.run();
        }
    }
}
