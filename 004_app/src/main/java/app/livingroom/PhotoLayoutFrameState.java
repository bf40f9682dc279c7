package app.livingroom;

import X.Gm4;
import X._0o2;

/**
 * Holds ownKey across renders. Applying a state update changes nothing, so only direct assignment
 * does.
 */
public final class PhotoLayoutFrameState extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13) public LogContext ownKey;

    @Override
    public void applyStateUpdate(_0o2 update) {
    }
}
