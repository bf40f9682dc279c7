package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import X.Gm4;
import X._0o2;

/**
 * State container with a single flag. applyStateUpdate ignores every update, so the flag changes
 * only through the AtomicBoolean itself.
 */
public final class ImpressionComponentF extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
