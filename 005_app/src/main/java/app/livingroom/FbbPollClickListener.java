package app.livingroom;

import android.view.View;

/** Opens the poll the button was first shown for, as chosen by the viewer. */
public final class FbbPollClickListener implements View.OnClickListener {
    private final FbbPollPresenter presenter;
    private final VideoPoll poll;

    public FbbPollClickListener(FbbPollPresenter presenter, VideoPoll poll) {
        this.presenter = presenter;
        this.poll = poll;
    }

    @Override
    public final void onClick(View view) {
        ((PollController) ServiceLocator.getInstance(7, 33106, presenter.injector))
                .showFbbPoll(poll, presenter.player, PollShowSource.BUTTON, false);
    }
}
