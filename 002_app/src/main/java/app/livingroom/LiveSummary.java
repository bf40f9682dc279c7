package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;

/** The feedback bar's summary of a living room: its share mode, the room, and the viewer's place in it. */
public final class LiveSummary implements FeedbackSummary {
    public final ComposerShareMode shareMode;
    public final boolean isEmbedded;
    public final TreeModelShape livingRoom;
    public final boolean isViewer;
    public final String viewerId;
    public final boolean isPaused;

    public LiveSummary(ComposerShareMode shareMode, boolean isEmbedded, TreeModelShape livingRoom, boolean isViewer, String viewerId, boolean isPaused) {
        this.shareMode = shareMode;
        this.isEmbedded = isEmbedded;
        this.livingRoom = livingRoom;
        this.isViewer = isViewer;
        this.viewerId = viewerId;
        this.isPaused = isPaused;
    }
}
