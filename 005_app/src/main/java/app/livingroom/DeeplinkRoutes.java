package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The routes an incoming intent may take: fragment routes, and the deeplink checks by activity
 * class name, which run only while enabled.
 */
public final class DeeplinkRoutes {
    private final List<RouteEntry> routes = new ArrayList<>();
    private final Map<String, DeeplinkBlacklistEntry> routeMap = new HashMap<>();
    private boolean enabled;

    public boolean hasRoutes() {
        return !routes.isEmpty();
    }

    public List<RouteEntry> getRoutes() {
        return routes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Map<String, DeeplinkBlacklistEntry> getRouteMap() {
        return routeMap;
    }
}
