package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * One video's ad break state in the channel feed: whether the video is on display and audible,
 * and the ad break waiting for it to start.
 */
public final class AdBreakSession {
    public static final int START_NORMAL = 0;

    public final RichVideoPlayerParams params;
    public GraphQLMedia media;
    public GQLTypeModelWTreeShape1S0000000 pendingAdBreak;
    public GQLTypeModelWTreeShape1S0000000 adBreakInfo;
    public boolean isOnDisplay;
    public boolean isAudible;
    public boolean isAdBreakReady;
    public boolean hasAdBreakInfo;
    public int startedAtMs = -1;
    public int startType = -1;
    public String volumeSource;

    public AdBreakSession(RichVideoPlayerParams params) {
        this.params = params;
    }

    /** Starts the pending ad break at the given position; it is no longer pending. */
    public final void startAdBreak(int startType, int positionMs) {
        this.startType = startType;
        this.startedAtMs = positionMs;
        this.pendingAdBreak = null;
        this.isAdBreakReady = false;
    }

    public final void setAdBreakInfo(GQLTypeModelWTreeShape1S0000000 adBreakInfo) {
        this.adBreakInfo = adBreakInfo;
        this.hasAdBreakInfo = adBreakInfo != null;
    }

    public final void updateVolume(GQLTypeModelWTreeShape1S0000000 adBreakInfo, boolean audible, String source) {
        this.isAudible = audible;
        this.volumeSource = source;
        if (adBreakInfo != null) {
            this.adBreakInfo = adBreakInfo;
        }
    }
}
