package app.livingroom;

import java.util.Map;

import X.Gm4;
import X._0o2;

/**
 * Keeps per-key impression flags in a Map. applyStateUpdate ignores updates, so the map is mutated
 * directly.
 */
public final class ImpressionMapComponentJ extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map hasLoggedImpressionMap;

    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
