package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The fields of a PollModel, set one by one; made empty or as a copy of a model to change.
 */
public final class PollModelBuilder {
    public String pollId;
    public String pollKey;
    public String videoId;
    public String label;
    public ImmutableList options = ImmutableList.of();
    public boolean isVisible;

    public PollModelBuilder() {
    }

    public PollModelBuilder(PollModel model) {
        this.pollId = model.pollId;
        this.pollKey = model.pollKey;
        this.videoId = model.videoId;
        this.label = model.label;
        this.options = model.options;
        this.isVisible = model.isVisible;
    }
}
