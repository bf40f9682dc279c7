/*
 * Shows or hides the rewards bar's Litho view on animation-state events from the player. Nothing
 * happens until the bar has player info with features.
 */
package app.livingroom;

import android.view.View;

public final class ControlsVisibilitySubscriber3 extends VideoPlayerEventSubscriber {
    public final InstreamRewardsBarView view;

    @Override
    public final Class getEventType() {
        return AnimationStateEvent.class;
    }

    public ControlsVisibilitySubscriber3(InstreamRewardsBarView p0) {
        super();
        this.view = p0;
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        AnimationStateEvent stateEvent = (AnimationStateEvent) event;
        InstreamRewardsBarView instreamRewardsBarView = this.view;
        LiveCommentContext context = instreamRewardsBarView.playerInfo;
        if (context == null || context.features == null) {
            return;
        }
        boolean gateEnabled = ((GatekeeperStore) ServiceLocator.resolve(1, 41425, instreamRewardsBarView.contextHolder)).getBoolean(284571656130771L);
        InstreamRewardsBarView instreamRewardsBarView2 = this.view;
        EventsListFeatures features = instreamRewardsBarView2.playerInfo.features;
        // The event state decides only for square video with the gate off, or for a minimized
        // player; every other layout forces the bar visible. In the deciding case, VISIBLE falls
        // through to the line below, HIDDEN hides the bar, and any other state leaves it
        // unchanged.
        if ((features.aspectRatio == 1.0d ? !gateEnabled : false) || features.isMinimized) {
            Integer num = stateEvent.state;
            // These are reference comparisons, so they match only when the event holds the same
            // Integer instances as these constants.
            if (num != MediaItemType.VISIBLE) {
                if (num == MediaItemType.HIDDEN) {
                    instreamRewardsBarView2.lithoView.setVisibility(View.GONE);
                }
                return;
            }
        }
        instreamRewardsBarView2.lithoView.setVisibility(View.VISIBLE);
    }
}
