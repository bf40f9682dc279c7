/*
 * Supplies one boost flow step. Its controller is a ViewCallbacks built once from the injector
 * context, and getController returns that same object on every call. It reports the BUDGET card
 * type and a fixed title resource. isAvailable defers entirely to the SHOW_BUDGET match on the
 * model and state holder.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The budget card of a boost flow, shown while the budget can be set.
 */
public final class BudgetComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public BudgetComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132215950;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.BUDGET;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SHOW_BUDGET.matches(model, stateHolder);
    }
}
