/*
 * Litho state for ShowPageVideoShareComponent: the completion task scheduled on the video player
 * and a saved flag. applyStateUpdate ignores every update.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ShowPageVideoShareState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DelayedPlayerTask completionRunnable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isSaved;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
