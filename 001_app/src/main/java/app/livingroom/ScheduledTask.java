package app.livingroom;

/**
 * A subscription to broadcasts, started and cancelled by its owner.
 */
public interface ScheduledTask extends CancelableRequest {
}
