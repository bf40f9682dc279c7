package app.livingroom;

/** Reactions posted to the live video while its feedback input shows: the input's state is refreshed. */
public final class ReactionListener {
    public final LiveFeedbackPresenter presenter;

    public ReactionListener(LiveFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onReaction() {
        LiveFeedbackPresenter.refreshBinding(this.presenter);
    }
}
