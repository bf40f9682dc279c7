/*
 * Holds the send icon for SendPluginComponent; applyStateUpdate ignores every update, so only
 * direct assignment changes the icon.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SendPluginState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable sendIcon;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
