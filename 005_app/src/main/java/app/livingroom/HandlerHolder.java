/*
 * Wraps a Handler bound to the given looper, so posted work runs on that looper's thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public Handler handler;

    public HandlerHolder(Looper looper) {
        this.handler = new Handler(looper);
    }
}
