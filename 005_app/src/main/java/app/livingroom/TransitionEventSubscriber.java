/*
 * Maps ad fetch snapshots to control states. Nothing happens when the fetch callback equals the
 * error callback or is AD_BREAK. TRANSITION hides the controls, and any other state makes them
 * auto-hide.
 */
package app.livingroom;

public final class TransitionEventSubscriber extends VideoPlayerEventSubscriber {
    public final SocialPlayerVideoControlsPlugin owner;

    public TransitionEventSubscriber(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdFetchSnapshot snapshot = (AdFetchSnapshot) event;
        AdBreakState state = snapshot.fetchCallback;
        if (!(state == snapshot.errorCallback || state == AdBreakState.AD_BREAK)) {
            if (state == AdBreakState.TRANSITION) {
                owner.applyControlsState(VisibilityState2.HIDDEN);
                return;
            }
            owner.applyControlsState(VisibilityState2.AUTO_HIDE);
        }
    }
}
