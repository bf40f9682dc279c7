/*
 * Runnable posted by scheduleLabelHide. When it runs it posts an async type-2 state update that
 * clears the vote label, or does nothing if the context no longer has a component scope.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CommentVoteHideTask implements Runnable {
    public final ComponentContext component;

    public CommentVoteHideTask(ComponentContext c) {
        this.component = c;
    }

    @Override
    public final void run() {
        ComponentContext c = this.component;
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(2),
                    "updateState:CommentVoteComponent.updateLabelSetNone");
        }
    }
}
