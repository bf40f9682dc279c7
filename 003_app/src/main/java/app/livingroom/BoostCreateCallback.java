/*
 * Handles the result of a boost-creation mutation for a PromotionPresenter. If the returned model
 * is present and passes the BoostEligibilityChecker, and for the three-argument form the status is
 * OK, it hides the presenter's loader and logs the boost by model id. In every other case it
 * passes the presenter and state holder to PromotionPresenter.handleCreateResult.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BoostCreateCallback implements MutationCallback {
    public final PromotionPresenter presenter;
    public final BoostedComponentStateHolder stateHolder;

    public BoostCreateCallback(PromotionPresenter promotionPresenter, BoostedComponentStateHolder boostedComponentStateHolder) {
        this.presenter = promotionPresenter;
        this.stateHolder = boostedComponentStateHolder;
    }

    @Override
    public final void onMutationComplete(GSTModelShape1S0000000 model, Integer status, String message) {
        // The checks run left to right, so a null model or a non-OK status returns before
        // isEligible is looked up or called.
        if (model != null && status == VisibilityState2.STATUS_OK && ((BoostEligibilityChecker) ServiceLocator.get(4, 41022, this.presenter.scope)).isEligible(model)) {
            ((PromotionHost) this.presenter).loader.hide();
            ((BoostEligibilityChecker) ServiceLocator.get(4, 41022, this.presenter.scope)).logBoostCreated(model.getId(), this.presenter.context, "boost_create");
            return;
        }
        // Each failing case ends here, a null model included, and nothing is thrown.
        PromotionPresenter.handleCreateResult(this.presenter, this.stateHolder);
    }

    @Override
    public final void onMutationComplete(GSTModelShape1S0000000 model) {
        // These are the same checks as the status form, without the status comparison.
        if (model == null || !((BoostEligibilityChecker) ServiceLocator.get(4, 41022, this.presenter.scope)).isEligible(model)) {
            PromotionPresenter.handleCreateResult(this.presenter, this.stateHolder);
            return;
        }
        ((PromotionHost) this.presenter).loader.hide();
        ((BoostEligibilityChecker) ServiceLocator.get(4, 41022, this.presenter.scope)).logBoostCreated(model.getId(), this.presenter.context, "boost_create");
    }
}
