package app.livingroom;

import android.os.SystemClock;

/**
 * Remembers the last route started on the Fabric renderer and when.
 */
public final class FabricStartupTracker {
    public String routeName;
    public String moduleName;
    public String uri;
    public long startTime;

    public final synchronized void onRouteStart(String routeName, String moduleName, String uri) {
        this.routeName = routeName;
        this.moduleName = moduleName;
        this.uri = uri;
        this.startTime = SystemClock.uptimeMillis();
    }
}
