/*
 * Mutable settings for one task, filled in by the choreographer and checked in submit; priority
 * and factory start at defaults.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class TaskBuilder {
    public LightweightChoreoDispatcher owner;
    public ErrorReporter7 errorReporter;
    public Runnable runnable;
    public String description;
    public ExecutorService executor;
    public Integer priority = VisibilityState2.PRIORITY_DEFAULT;
    public TaskFactory taskFactory = ChoreographerTask.DEFAULT_PRIORITY_PROVIDER;
}
