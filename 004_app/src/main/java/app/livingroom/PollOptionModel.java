package app.livingroom;

/**
 * One poll option's id, text and tab index, filled in before a VisualPollOptionTabbedFeedbackData
 * is made from it.
 */
public final class PollOptionModel {
    public int index;
    public String id;
    public String text;
}
