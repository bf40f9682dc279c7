/*
 * Holds a Map and an optional Bundle; dispatch writes the map, then the bundle, as code 15.
 */
package app.livingroom;

import android.os.Bundle;

import java.util.Map;

public final class MapBundleMessage extends CallbackMessage {
    public final Bundle bundle;
    public final Map map;

    public MapBundleMessage(Map map, Bundle bundle) {
        this.map = map;
        this.bundle = bundle;
    }
}
