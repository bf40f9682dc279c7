package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * The empty view JavaScript renders as a perf-logger flag; it reports its flagId to the delegate
 * the first time it is attached to the screen.
 */
public class PerfLoggerFlagView extends View {
    private final PerfLoggerFlagDelegate delegate;
    public int flagId;
    private boolean reported;

    public PerfLoggerFlagView(Context context, PerfLoggerFlagDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.reported) {
            this.reported = true;
            this.delegate.onFlagRendered(this.flagId);
        }
    }
}
