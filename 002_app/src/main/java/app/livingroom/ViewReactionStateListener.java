/*
 * Counts the reaction selections that were accepted and reports that count back.
 */
package app.livingroom;

/** Keeps the social player's footer showing while its viewer reacts. */
public final class ViewReactionStateListener implements ReactionStateListener {
    public final SocialPlayerStreamingUfiView view;
    private int reactionCount;

    public ViewReactionStateListener(SocialPlayerStreamingUfiView view) {
        this.view = view;
    }

    @Override
    public final int getReactionCount() {
        return this.reactionCount;
    }

    @Override
    public final void setReactionSelected(int reactionType, boolean accepted) {
        // A rejected selection leaves the count alone; each accepted one adds one, even for a
        // reaction type already counted.
        if (accepted) {
            this.reactionCount++;
        }
    }
}
