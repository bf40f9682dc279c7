/*
 * Copies an InspirationSwipeablePreviewState's dismissed, loading, playback and scroll-index
 * values into mutable fields a caller can change, after checking the source is not null.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationSwipeablePreviewState;

public final class SwipeablePreviewStateBuilder {
    public boolean isDismissed;
    public boolean isLoading;
    public boolean playbackEnabled;
    public int scrollIndex;

    public SwipeablePreviewStateBuilder(InspirationSwipeablePreviewState source) {
        ArgumentChecks.checkNotNull(source);
        this.isDismissed = source.isDismissed;
        this.isLoading = source.isLoading;
        this.playbackEnabled = source.playbackEnabled;
        this.scrollIndex = source.scrollIndex;
    }
}
