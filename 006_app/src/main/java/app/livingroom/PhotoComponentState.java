/*
 * Holds the component's log key and optional scroll listener. prepareState fills them in, and
 * transferState carries both to the next component version; applyStateUpdate changes neither.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;

public final class PhotoComponentState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoScrollListener scrollListener;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }

}
