package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import X.Gm4;
import X._0o2;

/**
 * applyStateUpdate does nothing. The flag changes only through its AtomicBoolean.
 */
public final class ImpressionComponentL extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
