package app.livingroom;

import X.Gm4;
import X._0o2;

/**
 * LogContext key holder. applyStateUpdate does nothing, so only direct assignment changes ownKey.
 */
public final class PhotoFrameOwnStateAlt extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13) public LogContext ownKey;

    @Override
    public void applyStateUpdate(_0o2 update) {
    }
}
