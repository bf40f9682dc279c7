/*
 * Handles a boost-creation mutation result for a BoostedAccountPresenter. It first turns the
 * view's loading state off, then either logs the created boost by model id or throws the
 * IllegalArgumentException supplied at construction.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StrictBoostCreateCallback implements MutationCallback {
    public final BoostedAccountPresenter presenter;
    public final IllegalArgumentException error;

    public StrictBoostCreateCallback(BoostedAccountPresenter boostedAccountPresenter, IllegalArgumentException illegalArgumentException) {
        this.presenter = boostedAccountPresenter;
        this.error = illegalArgumentException;
    }

    @Override
    public final void onMutationComplete(GSTModelShape1S0000000 model, Integer status, String message) {
        // Loading is turned off before validation, so it stops even when this callback throws.
        this.presenter.view.setLoading(false);
        if (model == null || status != VisibilityState2.STATUS_OK || !((BoostEligibilityChecker) ServiceLocator.get(1, 41022, this.presenter.scopeSnapshot)).isEligible(model)) {
            // A null model, a non-OK status or an ineligible model all throw the same stored
            // exception instance.
            throw this.error;
        }
        ((BoostEligibilityChecker) ServiceLocator.get(1, 41022, this.presenter.scopeSnapshot)).logBoostCreated(model.getId(), this.presenter.view.getContext(), "boost_create");
    }

    @Override
    public final void onMutationComplete(GSTModelShape1S0000000 model) {
        this.presenter.view.setLoading(false);
        // Without a status, only a null or ineligible model throws.
        if (model == null || !((BoostEligibilityChecker) ServiceLocator.get(1, 41022, this.presenter.scopeSnapshot)).isEligible(model)) {
            throw this.error;
        }
        ((BoostEligibilityChecker) ServiceLocator.get(1, 41022, this.presenter.scopeSnapshot)).logBoostCreated(model.getId(), this.presenter.view.getContext(), "boost_create");
    }
}
