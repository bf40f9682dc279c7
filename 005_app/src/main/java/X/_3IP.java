/*
 * A00 makes a new Handler on each call; work posted to it runs on the main thread.
 */
package X;

import android.os.Handler;
import android.os.Looper;

public final class _3IP {
    public static Handler A00() {
        return new Handler(Looper.getMainLooper());
    }
}
