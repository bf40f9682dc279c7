package app.livingroom;

/**
 * Told by a QuestionScheduler about one timed event of a game: onFire when the video's playback
 * reaches the event's time, onTick when the event's window (its delay) has run out.
 */
public abstract class TimedEventListener {
    /** playbackTimeMs is the playback time at which the event fired. */
    public abstract void onFire(long playbackTimeMs);

    /** ticksLeft is the time left of the event's window, in milliseconds; 0 once it has run out. */
    public abstract void onTick(long ticksLeft);
}
