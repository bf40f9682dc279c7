/*
 * Overlays a TextView at the bottom start corner and fills it with the seconds left on each params
 * update. The length comes from the params' storyPosition and the position from the playback
 * controller.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows how many seconds of the ad break are left, counted down from the player's position.
 */
public class AdCountdownPlugin extends RichVideoPlayerPlugin {
    public final TextView countdownView;

    public AdCountdownPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.countdownView = new TextView(context);
        addView(this.countdownView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        VideoPlayer2 controller = this.playbackController;
        int durationMs = richVideoPlayerParams != null && richVideoPlayerParams.videoPlayerParams != null ? richVideoPlayerParams.videoPlayerParams.storyPosition : 0;
        // Without a controller the position counts as 0, so the full length shows.
        int positionMs = controller != null ? controller.getCurrentPositionMs() : 0;
        // Whole seconds, rounded up, so the last second shows 1 rather than 0.
        int remainingSeconds = Math.max(0, (durationMs - positionMs + 999) / 1000);
        // For example, a length of 15000 ms at position 12400 gives (2600 + 999) / 1000 = 3. A
        // position past the end clamps to 0, and a length of 0 or less leaves the text empty.
        this.countdownView.setText(durationMs > 0 ? String.valueOf(remainingSeconds) : "");
    }

    @Override
    public String getLogContextTag() {
        return "AdCountdownPlugin";
    }
}
