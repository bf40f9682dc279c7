package app.livingroom;

/**
 * Makes subscriptions to the app's broadcasts and sends them.
 */
public interface ScheduledTaskFactory {
    ScheduledTaskBuilder newBuilder();

    void sendLocalBroadcast(String action);
}
