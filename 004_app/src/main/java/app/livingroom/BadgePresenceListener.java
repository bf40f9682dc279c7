/*
 * PresenceListener that keeps the component context and subscription manager it was built with;
 * PresenceBadgeComponent creates one per prepare and registers it per user key.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class BadgePresenceListener extends PresenceListener {
    public final ComponentContext mComponentContext;
    public final PresenceSubscriptionManager mPresenceSubscriptionManager;

    public BadgePresenceListener(ComponentContext componentContext, PresenceSubscriptionManager presenceSubscriptionManager) {
        this.mComponentContext = componentContext;
        this.mPresenceSubscriptionManager = presenceSubscriptionManager;
    }
}
