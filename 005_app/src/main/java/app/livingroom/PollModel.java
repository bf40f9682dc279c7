package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A poll shown over a video: its id and key, the video it belongs to, its question, its options
 * and whether it is shown. Made from a PollModelBuilder.
 */
public final class PollModel {
    public final String pollId;
    public final String pollKey;
    public final String videoId;
    public final String label;
    public final ImmutableList options;
    public final boolean isVisible;

    public PollModel(PollModelBuilder builder) {
        this.pollId = builder.pollId;
        this.pollKey = builder.pollKey;
        this.videoId = builder.videoId;
        this.label = builder.label;
        this.options = builder.options;
        this.isVisible = builder.isVisible;
    }
}
