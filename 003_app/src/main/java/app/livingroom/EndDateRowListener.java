package app.livingroom;

import android.view.View;

/**
 * Opens the duration editor from the end-date row of a boost summary.
 */
public final class EndDateRowListener implements View.OnClickListener {
    public final BoostPostPresenter presenter;

    public EndDateRowListener(final BoostPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        this.presenter.stateHolder.postEvent(new NavigationResult(BoostedDurationComponent.createDurationEditIntent(view.getContext(), this.presenter.boostedModel)));
    }
}
