package app.livingroom;

import android.os.Bundle;

import com.facebook.fbreact.express.ExpressRoute;

import java.util.concurrent.Callable;

/**
 * Resolves the launcher's URI through the express route and parses its relay preload props.
 * Returns a RouteLaunchInfo, or null when no route entry exists.
 */
public final class RouteEntryPreloadCallable implements Callable {
    public final RouteLauncher launcher;

    public RouteEntryPreloadCallable(RouteLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object call() {
        // The lookup uses the URI formatted with an empty prefix. The launch URI is formatted
        // again with the scheme chosen by access.
        String uri = launcher.uriFormat.formatWithSuffix("");
        ExpressRoute expressRoute = (ExpressRoute) ServiceLocator.get(1, 41428, launcher.scope);
        RouteEntryResult routeEntryParams = expressRoute.getRouteEntryParams(uri);
        if (routeEntryParams == null) {
            Logger2.logf("FbRouteLauncher", "Failed to compute RouteEntry for uri '%s'", new Object[]{uri});
            return null;
        }
        String str = routeEntryParams.getAccess().equals("exported") ? StringResources2.baseUri : "fbinternal://";
        RouteLaunchInfo routeLaunchInfo = new RouteLaunchInfo(launcher.uriFormat.formatWithSuffix(str), routeEntryParams);
        routeLaunchInfo.entry.bundle.getIntegerArrayList("segments_gated");
        Bundle bundle = routeLaunchInfo.entry.bundle.getBundle("relay_preload_props");
        // Without preload props, prefetchQueries is not assigned and only a log line records the
        // entry.
        if (bundle != null) {
            routeLaunchInfo.prefetchQueries = PrefetchQueryParser.parseQueries(bundle);
        } else {
            Logger2.logf("FbRouteLauncher", "No relayPreloadProps in RouteEntry for uri '%s'. RouteEntry: '%s'",
                    new Object[]{routeLaunchInfo.uri, routeLaunchInfo.entry.toBundle()});
        }
        return routeLaunchInfo;
    }
}
