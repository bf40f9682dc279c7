package app.livingroom;

import android.content.Intent;
import android.view.View;

/**
 * Opens the duration and budget editor from the amount-spent row of an event, lead-gen or live
 * boost; the new budget comes back through the budget result handler.
 */
public final class AmountSpentListener implements View.OnClickListener {
    public final BoostPostPresenter presenter;

    public AmountSpentListener(final BoostPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = IntentBuilder.create(view.getContext(), BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET, -1, null);
        intent.putExtra("data", BoostModelUtil.copyOf(this.presenter.boostedModel));
        this.presenter.stateHolder.postEvent(new NavigationResult(intent));
    }
}
