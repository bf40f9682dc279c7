package app.livingroom;

import android.content.Intent;
import android.view.View;

/**
 * Opens the boost's flow at the card a summary row stands for, so that card can be edited.
 */
public final class RowListener implements View.OnClickListener {
    public final BoostPostPresenter presenter;
    public final BoostComponentType componentType;

    public RowListener(final BoostPostPresenter presenter, final BoostComponentType componentType) {
        this.presenter = presenter;
        this.componentType = componentType;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = IntentBuilder.create(view.getContext(), this.presenter.boostedModel.actionType, -1, null);
        intent.putExtra("data", this.presenter.boostedModel);
        intent.putExtra("component", this.componentType);
        this.presenter.stateHolder.postEvent(new NavigationResult(intent));
    }
}
