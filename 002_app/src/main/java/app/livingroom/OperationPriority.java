package app.livingroom;

import com.facebook.http.interfaces.RequestPriority;

/**
 * The request priority of one queued operation. Until the operation's network request exists the
 * priority is only kept; once it runs (task set), a change is applied to it at once.
 */
public final class OperationPriority {
    public final Object lock = new Object();
    public final String name;
    public RequestPriority priority;
    public RequestPriority requestedPriority;
    public RequestPriorityCallback task;

    public OperationPriority(String name, RequestPriority priority) {
        this.name = name;
        this.priority = priority;
        this.requestedPriority = priority;
    }

    /** Called with holder.lock held and a live task. */
    public static void applyPriority(OperationPriority holder, RequestPriority priority) {
        holder.priority = priority;
        holder.task.updatePriority(priority);
    }
}
