package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A seek bar that reads the position itself on every tick, whether or not the video is playing. */
public abstract class PollingSeekBar extends BaseVideoSeekBar {
    public PollingSeekBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void updateProgressNow() {
        applyProgress(this, getCurrentPositionMs(this), getVideoDurationMs(this), true);
    }
}
