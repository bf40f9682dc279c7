package app.livingroom;

/**
 * Posted on the action event bus each time an ad break countdown shows a new number of seconds.
 */
public final class CountdownTickEvent implements Event {
    public final int remainingSeconds;

    public CountdownTickEvent(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }
}
