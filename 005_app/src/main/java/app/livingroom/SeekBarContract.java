package app.livingroom;

/** What a seek bar does for the markers over it. */
public interface SeekBarContract {
    void onPollIndicatorTapped(PollIndicator pollIndicator);
}
