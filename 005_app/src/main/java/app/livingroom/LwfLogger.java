package app.livingroom;

import android.util.Log;

/** Service 32850: the debug log of the LWF card. */
public class LwfLogger {
    private static final String TAG = "LWF";

    public final void log(String message) {
        Log.d(TAG, message);
    }
}
