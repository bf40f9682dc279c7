package app.livingroom;

/** Gathers the living room, its viewer and the replay item for a LiveCommentContext. */
public final class ReplayRequestBuilder {
    public LivingRoomInfo roomInfo;
    public LivingRoomViewerInfo viewerInfo;
    public ReplayContentItem replayItem;
}
