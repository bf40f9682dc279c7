package app.livingroom;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

/**
 * Starts the SMS retriever as a screen opens, so that a confirmation code sent by SMS can be read
 * without the SMS permission. The retriever is a Play services device service that this build does
 * not have: a start opens the five minute window in which it would listen, for the application the
 * screen belongs to.
 */
public final class SmsRetrieverStarter {
    public static final long LISTEN_WINDOW_MS = 5 * 60 * 1000L;
    private static Context listeningContext;
    private static long listeningUntilMs;

    private SmsRetrieverStarter() {
    }

    public static synchronized void start(Context context) {
        if (context == null) {
            return;
        }
        listeningContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        listeningUntilMs = SystemClock.elapsedRealtime() + LISTEN_WINDOW_MS;
    }

    public static void start(View view) {
        start(view == null ? null : view.getContext());
    }
}
