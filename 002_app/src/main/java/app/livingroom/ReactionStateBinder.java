package app.livingroom;

/** Tells the live feedback input of reactions chosen in its reaction bar, so its count shows them. */
public final class ReactionStateBinder implements ReactionStateListener {
    public final LiveFeedbackPresenter presenter;
    private int reactionCount;

    public ReactionStateBinder(LiveFeedbackPresenter presenter) {
        this.presenter = presenter;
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
