package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Takes up the notification upsell shown after a follow: subscribes the viewer to the channel from
 * the upsell's surface, logs it and flips the button's subscribed state.
 */
public final class UpsellCallback {
    public final FollowActionHandler store;
    public final LiveNotificationLogger logger;
    public final String channelId;
    public final String subsurface;
    public final ComponentContext componentContext;

    public UpsellCallback(FollowActionHandler store, LiveNotificationLogger logger, String channelId, String subsurface, ComponentContext componentContext) {
        this.store = store;
        this.logger = logger;
        this.channelId = channelId;
        this.subsurface = subsurface;
        this.componentContext = componentContext;
    }

    public final void onAccepted() {
        this.store.subscribe(this.channelId, this.subsurface);
        this.logger.logSubscription(this.channelId, this.subsurface, true);
        VideoHomeFollowVideosComponent.updateSubscribedState(this.componentContext);
    }
}
