package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import com.facebook.litho.StateContainer;

/**
 * The state of a collapsible ad card: whether it is collapsed, the log context it reports under and
 * the video's persistent state. Update 0 toggles isCollapsed.
 */
public final class CardState extends StateContainer {
    public boolean isCollapsed;
    public LogContext ownKey;
    public PersistentState videoStoryPersistentState;
    /** Whether the card shows, and the gradient drawn behind it. */
    public boolean isCardVisible;
    public GradientDrawable gradientBackground;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.isCollapsed = !this.isCollapsed;
        }
    }
}
