package app.livingroom;

/**
 * Service 17807 seen from the in-app messenger's sender: whether a sent message is kept as
 * pending until the thread's fetch brings it.
 */
public interface PendingMessagesGate {
    boolean isEnabled();
}
