package app.livingroom;

import java.util.ArrayDeque;
import java.util.Queue;

/** Holds the promotion triggers fired by shown views, in the order they fired, until they are handled. */
public class TriggerManager {
    private final ActionQueue actionQueue = new ActionQueue();

    public ActionQueue getActionQueue() {
        return this.actionQueue;
    }

    public static final class ActionQueue {
        public final Queue<String> triggerIds = new ArrayDeque<>();

        public final synchronized void enqueue(String triggerId) {
            if (triggerId != null) {
                this.triggerIds.add(triggerId);
            }
        }

        public final synchronized String poll() {
            return this.triggerIds.poll();
        }
    }
}
