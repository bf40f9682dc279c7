/*
 * Ends the loading glimmer for one media component. When its image finishes or fails, it sends
 * state update type 0 synchronously; that update turns shouldShowGlimmer off and removes this
 * listener from the callback by its name.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GlimmerLoadingListener implements MediaLoadingListener {
    public final ComponentContext component;
    public final MediaImageCallback callback;

    @Override
    public final void onImageSubmitted() {
    }

    public GlimmerLoadingListener(ComponentContext componentContext, MediaImageCallback mediaImageCallback) {
        this.component = componentContext;
        this.callback = mediaImageCallback;
    }

    @Override
    public final String getListenerName() {
        // MediaComponent2 matches this exact string to remove the listener, so the two must stay
        // identical.
        return "MediaComponentSpec_GlimmerMediaLoadingListener";
    }

    @Override
    public final void onImageFinished() {
        ComponentContext componentContext = this.component;
        MediaImageCallback mediaImageCallback = this.callback;
        if (componentContext.componentScope != null) {
            componentContext.updateStateSync(new StateUpdate(0, new Object[]{mediaImageCallback}), "updateState:MediaComponent.updateShouldShowGlimmer");
        }
    }
}
