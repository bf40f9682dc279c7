package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import X.Gm4;
import X._0o2;

/**
 * Holds one AtomicBoolean impression flag. State updates are ignored, so callers set the flag
 * directly.
 */
public final class ImpressionComponentH extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
