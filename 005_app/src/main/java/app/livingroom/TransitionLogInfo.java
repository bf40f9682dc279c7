/*
 * Carries ten final values and no behaviour: seven booleans, the chaining session and item info,
 * and the broadcast status, all set once by the constructor.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/** What a channel feed transition is logged with about its video. */
public final class TransitionLogInfo {
    public final boolean isSponsored;
    public final boolean isLive;
    public final boolean primaryFlag;
    public final boolean liveSecondaryFlag;
    public final ChainingSessionInfo sessionInfo;
    public final ChainingItemInfo itemInfo;
    public final GraphQLVideoBroadcastStatus broadcastStatus;
    public final boolean isSpherical;
    public final boolean hasAlternateKey;
    public final boolean secondaryFlag;

    /**
     * The arguments follow the field order. Because seven of them are booleans, arguments passed
     * in the wrong order still compile, so callers must match this order exactly.
     */
    public TransitionLogInfo(boolean isSponsored, boolean isLive, boolean primaryFlag, boolean liveSecondaryFlag,
            ChainingSessionInfo sessionInfo, ChainingItemInfo itemInfo, GraphQLVideoBroadcastStatus broadcastStatus,
            boolean isSpherical, boolean hasAlternateKey, boolean secondaryFlag) {
        this.isSponsored = isSponsored;
        this.isLive = isLive;
        this.primaryFlag = primaryFlag;
        this.liveSecondaryFlag = liveSecondaryFlag;
        // Both info objects are kept by reference as passed, so later changes to them show through
        // here.
        this.sessionInfo = sessionInfo;
        this.itemInfo = itemInfo;
        this.broadcastStatus = broadcastStatus;
        this.isSpherical = isSpherical;
        this.hasAlternateKey = hasAlternateKey;
        this.secondaryFlag = secondaryFlag;
    }
}
