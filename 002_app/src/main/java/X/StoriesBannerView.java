package X;

import android.content.Context;
import android.os.SystemClock;
import android.widget.TextView;

/** A debug banner over the home screen, redrawn with the time of each refresh. */
public final class StoriesBannerView extends TextView {
    public StoriesBannerView(Context context) {
        super(context);
    }

    public final void refresh() {
        setText("Home stories " + SystemClock.uptimeMillis());
    }
}
