package app.livingroom;

import java.util.Map;

/**
 * Signal carrying values under their keys, tagged with the MAP kind, and the reason the
 * collector gives for how they were read.
 */
public final class KeyedSignal extends Signal2 {
    public final Map entries;
    public final Integer reason;

    public KeyedSignal(long j, PackageName packageName, Map map, Integer num) {
        super(j, packageName, map, VisibilityState2.MAP);
        this.entries = map;
        this.reason = num;
    }
}
