package app.livingroom;

/**
 * Builds a PollOption2, starting from the values of an existing option.
 */
public final class PollOptionBuilder {
    public String id;
    public int votes;
    public boolean hasVoted;
    public boolean isSelected;

    public PollOptionBuilder(PollOption2 option) {
        this.id = option.id;
        this.votes = option.votes;
        this.hasVoted = option.hasVoted;
        this.isSelected = option.isSelected;
    }
}
