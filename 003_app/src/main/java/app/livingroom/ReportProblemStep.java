/*
 * Step entry for reporting a problem. It builds one ReportProblemComponent from the injector
 * context and exposes it with its title resource and REPORT_A_PROBLEM type.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ReportProblemStep implements ObjectiveStep {

    private final ReportProblemComponent reportStep;

    public ReportProblemStep(InjectorContext injectorContext) {
        this.reportStep = new ReportProblemComponent(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.reportStep;
    }

    @Override
    public final int getTitleResId() {
        return 2132213881;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.REPORT_A_PROBLEM;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder stateHolder) {
        return true;
    }
}
