package app.livingroom;

/** The feedback input's count as the presenter shows it, taken when the update is made. */
public class DisplayedCountUpdate {
    public final LiveFeedbackPresenter presenter;

    public DisplayedCountUpdate(LiveFeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}
