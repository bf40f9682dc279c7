package app.livingroom;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Checks the broadcast for copyrighted content on its own thread while the recording runs. */
public class CopyrightMonitor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean monitoring = true;

    public void stopMonitor() {
        this.monitoring = false;
    }

    public static void logEvent(CopyrightMonitor copyrightMonitor, String event) {
        Log.i("CopyrightMonitor", event);
    }
}
