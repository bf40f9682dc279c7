package app.livingroom;

/** A playback listener that reports what it is told to the analytics of the app. */
public interface AnalyticsListener extends PlaybackListener3 {
}
