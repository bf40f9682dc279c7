package X;

import app.livingroom.FeedProps;
import app.livingroom.InjectorContext;
import app.livingroom.PlayerOrigin;
import app.livingroom.PlayerType;
import app.livingroom.ScopeSnapshot;

/**
 * Whether a video opens in the channel player (binding 17256): a channel was asked for from the
 * channel origin, and the attachment is there.
 */
public final class ChannelEligibilityChecker {
    public final ScopeSnapshot injectionContext;

    public ChannelEligibilityChecker(InjectorContext injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public final boolean isEligible(PlayerOrigin origin, FeedProps attachmentProps, PlayerType playerType) {
        return playerType == PlayerType.CHANNEL && PlayerOrigin.CHANNEL.equals(origin) && isEligibleForChannel(origin, attachmentProps, null);
    }

    public final boolean isEligibleForChannel(PlayerOrigin origin, FeedProps attachmentProps, Object channelInfo) {
        return attachmentProps != null && attachmentProps.value != null;
    }
}
