package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The debug marker over the ad player, shown where verbose ad break debugging is on: the id of the
 * ad video that plays.
 */
public final class AdBreakVerboseMarker extends RichVideoPlayerPlugin {
    public final TextView markerView;

    public AdBreakVerboseMarker(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.markerView = new TextView(context);
        addView(this.markerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        String videoId = richVideoPlayerParams == null ? null : richVideoPlayerParams.getVideoId();
        this.markerView.setText(videoId == null ? "" : "ad " + videoId);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakVerboseMarker";
    }
}
