/*
 * The tally only grows: each accepted selection adds one, while rejected selections and the
 * reaction type leave it unchanged.
 */
package app.livingroom;

/** Counts the reactions the viewer sends from the streaming composer's reaction bar. */
public final class StreamingUfiReactionStateListener implements ReactionStateListener {
    public final StreamingUfiController controller;
    /**
     * Starts at zero and is never reset here.
     */
    private int reactionCount;

    public StreamingUfiReactionStateListener(StreamingUfiController controller) {
        this.controller = controller;
    }

    @Override
    public final int getReactionCount() {
        return this.reactionCount;
    }

    @Override
    public final void setReactionSelected(int reactionType, boolean accepted) {
        if (accepted) {
            this.reactionCount++;
        }
    }
}
