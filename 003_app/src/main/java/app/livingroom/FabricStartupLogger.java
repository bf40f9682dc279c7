package app.livingroom;

import android.util.Log;

/**
 * Logs each route started on the Fabric renderer.
 */
public final class FabricStartupLogger {
    public final void onRouteStart(String routeName, String moduleName, String uri) {
        Log.i("FabricStartup", "route " + routeName + " module " + moduleName + " uri " + uri);
    }
}
