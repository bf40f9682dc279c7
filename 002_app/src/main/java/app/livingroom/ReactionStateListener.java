package app.livingroom;

/** Hears the live reaction bar: how many reactions it shows, and a reaction chosen (accepted or dropped as too soon). */
public interface ReactionStateListener {
    int getReactionCount();

    void setReactionSelected(int reactionType, boolean accepted);
}
