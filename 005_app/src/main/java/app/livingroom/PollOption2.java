package app.livingroom;

/**
 * One answer of a video poll: its id, its vote count, whether the viewer voted for it and whether
 * it is the picked option. Made from a PollOptionBuilder.
 */
public final class PollOption2 {
    public final String id;
    public final int votes;
    public final boolean hasVoted;
    public final boolean isSelected;

    public PollOption2(PollOptionBuilder builder) {
        this.id = builder.id;
        this.votes = builder.votes;
        this.hasVoted = builder.hasVoted;
        this.isSelected = builder.isSelected;
    }
}
