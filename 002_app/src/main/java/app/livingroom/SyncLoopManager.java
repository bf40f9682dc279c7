package app.livingroom;

import java.util.concurrent.ExecutorService;

/** Sends loop features and labels to the server as mutations for the user, on its executor. */
public final class SyncLoopManager {
    public final String userId;
    public final ModelNames modelNames;
    public final ScheduledTasks scheduledTasks;
    public final ExecutorService executor;

    public SyncLoopManager(String userId, ModelNames modelNames, ScheduledTasks scheduledTasks, ExecutorService executor) {
        this.userId = userId;
        this.modelNames = modelNames;
        this.scheduledTasks = scheduledTasks;
        this.executor = executor;
    }
}
