/*
 * Turns a player state into a progress fraction, posts it as an async state update to the
 * context's component, then runs an optional callback.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ProgressUpdater {
    public final ComponentContext component;
    public final ScopedComponent progressCallback;

    public ProgressUpdater(ComponentContext componentContext, ScopedComponent scopedComponent) {
        this.component = componentContext;
        this.progressCallback = scopedComponent;
    }

    public final void updateProgress(PlayerState playerState) {
        ComponentContext componentContext = this.component;
        ScopedComponent scopedComponent = this.progressCallback;
        float f = playerState.positionMs;
        // The fraction is position over position plus remaining, so 30000 ms played with 90000 ms
        // left gives 0.25; a total of zero or less skips the update, which avoids dividing by
        // zero.
        float f2 = f + playerState.remainingTimeMs;
        if (f2 > 0.0f) {
            Float valueOf = Float.valueOf(f / f2);
            if (componentContext.currentComponent != null) {
                componentContext.updateStateAsync(new StateUpdate(0, new Object[]{valueOf}), "updateState:NTVideoThumbnailComponent.updateProgressBarPercentValue");
            }
        }
        // Runs even when the progress update was skipped.
        if (scopedComponent != null) {
            scopedComponent.run();
        }
    }
}
