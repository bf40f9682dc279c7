package app.livingroom;

import java.util.LinkedList;

/** The admin product screen's load tasks still to run, one after another, and whether they run. */
public final class TaskQueueState {
    public boolean running;
    public LinkedList<LoadableTask> pendingTasks = new LinkedList<>();
}
