package app.livingroom;

/** Holds the fetch a view has in flight, null when none. */
public class TaskHolder {
    public FetchTask task;
}
