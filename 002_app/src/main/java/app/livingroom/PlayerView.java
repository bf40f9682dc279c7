package app.livingroom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.Locale;

/**
 * The broadcaster's live overlay on the video: the pulsing live badge, the viewer count (capped at
 * the most shown), the time live and the stars pill.
 */
public class PlayerView extends BaseLiveView {
    /** The "LIVE" badge; it shows whether the broadcast is live and in which style. */
    public static class LiveBadge extends FbTextView {
        public boolean live;
        public int style;

        public LiveBadge(Context context) {
            super(context);
        }

        public void setBadgeState(boolean live, int style) {
            this.live = live;
            this.style = style;
            setActivated(live);
        }
    }

    public final ScopeSnapshot scope;
    public final LiveBadge liveBadge;
    public final FadingView starsPill;
    public final FbTextView viewerCountText;
    public final FbTextView timeText;
    public final ObjectAnimator pulseAnimator;
    /** The row of badge, count, time and pill; the time (child 2) is the control it shows and hides. */
    public final AnimatedVisibilityLayout controlsLayout;
    /** What the overlay says to accessibility services: the viewer count and the time live. */
    public String contentDescription;
    public int viewerCount;
    public int maxViewersDisplayed;
    public boolean showViewerCount = true;
    public boolean isLiveNow;
    public boolean isAudioLive;
    public boolean recordingOffline;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scope = new ScopeSnapshot(2, ServiceLocator.get(context));
        LinearLayout row = this.controlsLayout = new AnimatedVisibilityLayout(context);
        this.liveBadge = new LiveBadge(context);
        this.viewerCountText = new FbTextView(context);
        this.timeText = new FbTextView(context);
        this.starsPill = new FadingView(context);
        row.addView(this.liveBadge);
        row.addView(this.viewerCountText);
        row.addView(this.timeText);
        row.addView(this.starsPill);
        addView(row);
        this.starsPill.setVisibility(GONE);
        this.pulseAnimator = ObjectAnimator.ofFloat(this.liveBadge, "alpha", 1.0f, 0.5f);
        this.pulseAnimator.setDuration(1000L);
        this.pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void setLiveVisible(boolean visible) {
        this.liveBadge.setVisibility(visible ? VISIBLE : GONE);
        this.liveBadge.setBadgeState(visible, 0);
    }

    public void setIsLiveNow(boolean isLiveNow) {
        this.isLiveNow = isLiveNow;
    }

    public void setIsAudioLive(boolean isAudioLive) {
        this.isAudioLive = isAudioLive;
    }

    /** While offline the count and time are dimmed: the broadcast records without viewers. */
    public void setRecordingOffline(boolean offline) {
        this.recordingOffline = offline;
        this.viewerCountText.setAlpha(offline ? 0.5f : 1.0f);
        this.timeText.setAlpha(offline ? 0.5f : 1.0f);
    }

    public void setViewerCount(int count) {
        this.viewerCount = count;
        this.maxViewersDisplayed = Math.max(this.maxViewersDisplayed, count);
        this.viewerCountText.setVisibility(this.showViewerCount ? VISIBLE : GONE);
        this.viewerCountText.setText(String.valueOf(count));
        updateContentDescription();
    }

    /** Shows the time live as m:ss, or h:mm:ss past an hour. */
    public void setTimeElapsed(long elapsedMs) {
        long seconds = elapsedMs / 1000;
        long hours = seconds / 3600;
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        this.timeText.setText(text);
        updateContentDescription();
    }

    public void setControlsShown(boolean shown) {
        this.controlsLayout.animateChildVisibility(shown, 2);
    }

    private void updateContentDescription() {
        this.contentDescription = this.viewerCountText.getText() + " " + this.timeText.getText();
    }
}
