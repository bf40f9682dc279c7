package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import X.Gm4;
import X._0o2;

/**
 * applyStateUpdate is a no-op. The impression flag changes only by mutating the shared
 * AtomicBoolean.
 */
public final class ImpressionComponentG extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
