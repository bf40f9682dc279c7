package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import X.Gm4;
import X._0o2;

/**
 * applyStateUpdate is empty, so only the AtomicBoolean records whether the impression was logged.
 */
public final class ImpressionComponentP extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
