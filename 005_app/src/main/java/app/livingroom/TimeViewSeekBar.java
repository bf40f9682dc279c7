package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A seek bar with its own elapsed and remaining time views; -1 means nothing shown yet. */
public abstract class TimeViewSeekBar extends BaseVideoSeekBar {
    public TextView elapsedTextView;
    public TextView remainingTextView;
    public int lastElapsedSeconds = -1;
    public int lastRemainingSeconds = -1;

    public TimeViewSeekBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public static String formatSeconds(TimeViewSeekBar seekBar, int timeMs) {
        return TimeFormatter.formatTime(timeMs);
    }
}
