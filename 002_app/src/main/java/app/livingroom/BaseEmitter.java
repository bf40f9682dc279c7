package app.livingroom;

/**
 * The source of a data fetch task's responses: attached to its task and started when the task
 * starts, it emits each new value to the task until it is detached.
 */
public abstract class BaseEmitter {
    ConfigFetchTask task;

    /** Called once the emitter belongs to its task. */
    public void onAttach() {
    }

    /** Called when the task starts fetching. */
    public void onStart() {
    }

    /** Called when the task stops; the emitter lets go of what it runs. */
    public void onDetach() {
    }

    /** Hands value to the task as its latest response. */
    public void emit(Object value) {
        ConfigFetchTask task = this.task;
        if (task != null) {
            task.deliver(value);
        }
    }
}
