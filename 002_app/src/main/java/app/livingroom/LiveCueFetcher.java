package app.livingroom;

import android.text.TextUtils;

/**
 * Hands the cues of a live video to its subscriber. configure names the video, whether it is
 * eligible and the surface asking; only an eligible video with an id gets cues. The cue server is
 * not reached here, so no cue arrives.
 */
public final class LiveCueFetcher implements FetcherSubscription {
    public String videoId;
    public boolean isEligible;
    public String surface;
    public ResultCallback6 callback;

    public static final LiveCueFetcher create(InjectorLike injector) {
        return new LiveCueFetcher();
    }

    public final void configure(String videoId, boolean isEligible, String surface) {
        this.videoId = videoId;
        this.isEligible = isEligible;
        this.surface = surface;
    }

    @Override
    public final void subscribe(ResultCallback6 callback) {
        if (this.isEligible && !TextUtils.isEmpty(this.videoId)) {
            this.callback = callback;
        }
    }

    @Override
    public final void unsubscribe() {
        this.callback = null;
    }
}
