package app.livingroom;

/**
 * Collects the broadcasts a subscription listens to, with the callback for each.
 */
public interface ScheduledTaskBuilder {
    ScheduledTaskBuilder addListener(String action, BroadcastReceiverCallback callback);

    ScheduledTask build();
}
