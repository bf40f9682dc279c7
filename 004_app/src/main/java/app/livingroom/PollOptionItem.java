package app.livingroom;

/**
 * A suggested thread or person tapped in the share sheet: the option, the kind of suggestion (1 for
 * the "see more" row, else a messenger suggestion) and its place in the row.
 */
public final class PollOptionItem {
    public final PollOption3 pollOption;
    public final Integer suggestionType;
    public final int position;

    public PollOptionItem(PollOption3 pollOption, Integer suggestionType, int position) {
        this.pollOption = pollOption;
        this.suggestionType = suggestionType;
        this.position = position;
    }
}
