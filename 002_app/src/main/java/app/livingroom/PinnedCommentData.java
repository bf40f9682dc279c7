package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;

/** What the live video's pinned comment marker shows: the viewer, the living room, the feedback and whether a comment is pinned or replayed. */
public final class PinnedCommentData {
    public final LivingRoomViewerInfo viewerInfo;
    public final TreeModelShape livingRoom;
    public final String feedbackParams;
    public final boolean pinnedOrReplay;
    public final Object storyProps;

    public PinnedCommentData(LivingRoomViewerInfo viewerInfo, TreeModelShape livingRoom, String feedbackParams, boolean pinnedOrReplay, Object storyProps) {
        this.viewerInfo = viewerInfo;
        this.livingRoom = livingRoom;
        this.feedbackParams = feedbackParams;
        this.pinnedOrReplay = pinnedOrReplay;
        this.storyProps = storyProps;
    }
}
