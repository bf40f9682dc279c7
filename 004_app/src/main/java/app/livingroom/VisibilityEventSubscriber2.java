/*
 * Shows or hides a Litho ComponentHost as an AnimationStateEvent's state changes.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentHost;

public final class VisibilityEventSubscriber2 extends VideoPlayerEventSubscriber {
    public final VisibilityOwner owner;

    @Override
    public final Class getEventClass() {
        return AnimationStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // State 0 sets the host to GONE and state 1 to VISIBLE; any other state leaves visibility
        // unchanged.
        switch (((AnimationStateEvent) event).state) {
            case 0:
                ((ComponentHost) this.owner.host).setVisibility(View.GONE);
                return;
            case 1:
                ((ComponentHost) this.owner.host).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    public VisibilityEventSubscriber2(VisibilityOwner visibilityOwner) {
        this.owner = visibilityOwner;
    }
}
