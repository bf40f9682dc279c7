package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** The handler component trees compute their layouts on, on the given looper's thread. */
public final class LayoutLooperHandler extends Handler {
    public LayoutLooperHandler(Looper looper) {
        super(looper);
    }
}
