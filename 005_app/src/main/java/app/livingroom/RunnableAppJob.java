package app.livingroom;

/**
 * An app job that runs its task when run for the id it was registered under.
 */
public final class RunnableAppJob extends AppJob implements Runnable {
    public final String jobName;

    public final int registeredJobId;

    public final Runnable task;

    public RunnableAppJob(String jobName, int registeredJobId, Runnable task) {
        this.jobName = jobName;
        this.registeredJobId = registeredJobId;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
