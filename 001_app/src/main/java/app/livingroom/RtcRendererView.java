package app.livingroom;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

/**
 * A view a live-with call draws one participant's video into. It remembers when it last drew a
 * frame, so a caller can tell a stalled stream, and runs a one-shot listener at the next frame.
 */
public class RtcRendererView extends View {
    /** When the last frame was drawn, in uptime milliseconds; 0 before any frame. */
    public long lastRedrawTime;
    private Runnable oneShotRedrawListener;

    public RtcRendererView(Context context) {
        super(context);
    }

    public final void resetLastRedrawTime() {
        this.lastRedrawTime = 0L;
    }

    /** Runs listener once, at the next frame drawn; a later call replaces a listener not yet run. */
    public final void setOneShotReDrawListener(Runnable listener) {
        this.oneShotRedrawListener = listener;
    }

    /** Called by the engine after it drew a frame into the view. */
    public final void onFrameRendered() {
        this.lastRedrawTime = SystemClock.uptimeMillis();
        Runnable listener = this.oneShotRedrawListener;
        if (listener != null) {
            this.oneShotRedrawListener = null;
            listener.run();
        }
    }
}
