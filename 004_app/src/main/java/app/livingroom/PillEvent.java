package app.livingroom;

import android.content.Context;

/**
 * Posted when the viewer taps the pill of the results card; context is the one of the view the
 * results are shown in.
 */
public final class PillEvent {
    public final Context context;

    public PillEvent(Context context) {
        this.context = context;
    }
}
