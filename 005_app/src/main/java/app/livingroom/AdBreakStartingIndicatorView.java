/*
 * Custom view whose progress bar fills as playback nears the start position of the current ad
 * break. bind looks up the break state for the player params, resets the bar to 0 and, when the
 * break has info, queues message 1 on progressHandler and tells the break the indicator is shown.
 * Each onCountdownTick requeues message 1 while playback has not passed that position, and unbind
 * removes any pending message 1, which ends the cycle. bind must run before any tick, since
 * onCountdownTick reads playbackInfo, which bind sets.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContextable;

public final class AdBreakStartingIndicatorView extends FrameLayout
        implements CollageView, CountdownTickListener, CallerContextable {
    public static final String __redex_internal_original_name =
        "com.facebook.video.commercialbreak.aladdin.views.AdBreakStartingIndicatorView";
    public static final ViewFactory2 viewFactory = new AdBreakStartingIndicatorViewFactory();
    public AdBreakStateMachine2 currentAdBreak;
    private VideoPlayer3 playbackInfo;
    public final WeakCallbackHandler progressHandler = new WeakCallbackHandler(this);
    public ScopeSnapshot injector;
    public ProgressBar progressBar;

    public AdBreakStartingIndicatorView(Context reactContext, AttributeSet attrs, int style) {
        super(reactContext, attrs, style);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(4, locator);
        // The layout must contain the progress bar, because bind calls progressBar.setProgress
        // with no null check.
        LayoutInflater.from(reactContext).inflate(2132279684, this);
        findViewById(2131296355);
        this.progressBar = (ProgressBar) findViewById(2131296356);
        FbTextView endText = (FbTextView) findViewById(2131296357);
        if (endText != null) {
            // getEndText gives a remotely configured string only for English locales and the
            // resource string otherwise.
            endText.setText(((AdBreakUiConfig) ServiceLocator.resolve(0, 33042, this.injector)).getEndText(getContext()));
        }
    }

    public final void bind(VideoPlayer3 playbackInfo,
                           VideoPlayerEventBus eventBus, RichVideoPlayerParams params) {
        this.playbackInfo = playbackInfo;
        this.currentAdBreak = ((CommercialBreakInfoTracker) ServiceLocator.resolve(3, 33050, this.injector)).getBreakStateForParams(params);
        this.progressBar.setProgress(0);
        AdBreakStateMachine2 adBreak = this.currentAdBreak;
        if (adBreak != null && adBreak.adBreakInfo != null) {
            this.progressHandler.sendEmptyMessage(1);
            this.currentAdBreak.onStartingIndicatorShown();
        }
    }

    public final void unbind() {
        this.progressHandler.removeMessages(1);
    }

    @Override
    public final void onCountdownTick() {
        AdBreakStateMachine2 adBreak = this.currentAdBreak;
        // Ticks stop requeuing once the current position passes the value AHQ(253) returns, so the
        // last update happens at or before it.
        if (adBreak != null && adBreak.adBreakInfo != null &&
                this.playbackInfo.getCurrentPositionMs() <= this.currentAdBreak.adBreakInfo.AHQ(253)) {
            // A faster 30 ms tick when AdGatekeeper enables fast progress updates, 100 ms
            // otherwise.
            long delayMs = ((AdGatekeeper) ServiceLocator.resolve(1, 49426, this.injector)).isFastProgressUpdateEnabled() ? 30L : 100L;
            this.progressHandler.sendEmptyMessageDelayed(1, delayMs);

            int adStartPositionMs = this.currentAdBreak.adBreakInfo.AHQ(253);
            int currentPositionMs = this.playbackInfo.getCurrentPositionMs();
            int durationOffset = 300;

            // Integer math: with AHQ(253) at 10000, position 7000 and getMaxDurationSeconds 5300,
            // progress = 100 - 3000 * 100 / 5000 = 100 - 60 = 40.
            int progress = 100 - (adStartPositionMs - currentPositionMs) * 100 /
                (((AdBreakPlaybackGate) ServiceLocator.resolve(2, 33040, this.injector))
                        .getMaxDurationSeconds() - durationOffset);

            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        }
    }

    public String getLogContextTag() {
        return "AdBreakStartingIndicatorPluginWithStub";
    }
}
