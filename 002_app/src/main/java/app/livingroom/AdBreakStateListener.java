/*
 * Starts or ends the animated squeezeback when an AdFetchSnapshot event reports a change in break
 * state for the plugin's current media.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;

public final class AdBreakStateListener extends BaseEventSubscriber {
    public final SqueezebackAdPlugin host;

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handleEvent(Event event) {
        AdFetchSnapshot adFetchSnapshot = (AdFetchSnapshot) event;
        // Acts only when the snapshot's two state fields differ, a break id and media were set by
        // onParamsUpdated, and the media lists the matching broadcast ad format.
        if (adFetchSnapshot.errorCallback != adFetchSnapshot.fetchCallback && this.host.adBreakId != null && this.host.media != null && this.host.media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.A01)) {
            AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.getService(1, 33050, this.host.provider)).getBreakState(this.host.adBreakId);
            // An unknown break is let through. A known break must have the matching placement and
            // must not be non-interruptive.
            if (breakState == null || (breakState.getPlacement() == GraphQLInstreamPlacement.A01 && !breakState.isNonInterruptive())) {
                // PLAYING enters with animation and ENDED leaves with animation. Any other state
                // does nothing.
                if (adFetchSnapshot.fetchCallback == AdBreakState.PLAYING) {
                    SqueezebackAdPlugin.startSqueezeback(this.host, true);
                } else if (adFetchSnapshot.fetchCallback == AdBreakState.ENDED) {
                    SqueezebackAdPlugin.endSqueezeback(this.host, true);
                }
            }
        }
    }

    public AdBreakStateListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.host = squeezebackAdPlugin;
    }
}
