/*
 * Signal carrying a HashMap value, tagged with the MAP kind.
 */
package app.livingroom;

import java.util.HashMap;

public final class MapSignal extends Signal2 {
    public MapSignal(long j, PackageName packageName, HashMap hashMap) {
        super(j, packageName, hashMap, VisibilityState2.MAP);
    }
}
