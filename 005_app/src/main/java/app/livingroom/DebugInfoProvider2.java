package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * What a player reads from the params of the video it plays, and adds to the debug overlay.
 */
public interface DebugInfoProvider2 {
    void collectDebugInfo(List rows, List headers, List issues);

    ImmutableMap getExtras();

    RenderMode getStereoLayout();

    int getStoryPosition();

    GraphQLVideoBroadcastStatus getBroadcastStatus();

    boolean isBroadcastActive();

    boolean isVerticalVideoEnabled();

    boolean isLiveNowActive();

    /** Whether the video is streamed live now. */
    boolean isLive();

    boolean isServable();

    boolean isPrefetchAllowed();

    boolean isSponsoredVideo();

    boolean hasLivingRoomSession();

    AudioChannelLayout getAudioChannelLayout();
}
