package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/** The overlay's text: the last frame's duration and how many frames ran long. */
public final class OverlayObserver extends TextView {
    public int slowFrames;

    public OverlayObserver(Context context) {
        super(context);
        setTextColor(Color.RED);
        setTextSize(12.0F);
    }

    public final void show(long durationMs) {
        if (durationMs > FrameCalculatorImpl.FRAME_MS) {
            slowFrames++;
        }
        setText(durationMs + " ms, " + slowFrames + " slow");
    }
}
