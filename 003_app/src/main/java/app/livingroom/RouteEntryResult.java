package app.livingroom;

import android.os.Bundle;

/**
 * One React Native route and its props, as the route map and the screens pass it on: the route's
 * name, who may open it ("access") and whatever else the route was given, all in one bundle.
 */
public final class RouteEntryResult {
    public Bundle bundle = new Bundle();

    public final void setRouteName(String routeName) {
        this.bundle.putString("route_name", routeName);
    }

    public final String getAccess() {
        return this.bundle.getString("access", "");
    }

    public final Bundle getParams() {
        return this.bundle;
    }

    /**
     * A copy, so that changes to what it is put into leave the route as it was.
     */
    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Numbers from JavaScript come as doubles, from native code as ints; both read as an int.
     */
    public static int readInt(RouteEntryResult entry, String key, int defaultValue) {
        Object value = entry.bundle.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
