package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Gets Google's safe browsing ready for the in-app browser. It needs Google Play services on the
 * device; start tells the listener whether they are there. The checks themselves run in the
 * browser.
 */
public final class SafeBrowsingClient {
    public static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    /** Whether the client was made for the browser's own process. */
    public final boolean inBrowserProcess;
    public boolean started;
    public boolean available;

    public SafeBrowsingClient(boolean inBrowserProcess) {
        this.inBrowserProcess = inBrowserProcess;
    }

    public final void start(Context context, SafeBrowsingListener listener) {
        started = true;
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        available = installed;
        listener.onStarted(installed);
    }
}
