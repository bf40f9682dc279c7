/*
 * Base for the steps of a dynamic-descriptor flow. A0r sets up an injection scope, inflates a
 * layout chosen by the concrete subclass, loads params from the arguments and fills the title. A1w
 * then logs a screen view under a per-subclass name. The subclass checks run in the order
 * InputCodeFragment, InitialNoticeDescriptorFragment, FinalNoticeDescriptorFragment, and
 * everything else is handled as AuthConfirmDescriptorFragment.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.adinterfaces.dynamicdescriptor.params.DynamicDescriptorParams;

public abstract class DynamicDescriptorStepFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.dynamicdescriptor.steps.DynamicDescriptorBaseFragment";
    public DynamicDescriptorParams params;
    public ScopeSnapshot injectionContext;

    @Override
    public View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A1w later looks up the funnel logger in this scope, so A0r must run first.
        this.injectionContext = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        View inflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        // Without A0H, params stays null and the title is not set; the title is also skipped when
        // the "Params_Key" parcelable is absent.
        if (this.A0H != null) {
            this.params = (DynamicDescriptorParams) this.A0H.getParcelable("Params_Key");
            FbTextView fbTextView = (FbTextView) inflate.findViewById(2131298067);
            if (!(fbTextView == null || this.params == null)) {
                fbTextView.setText(getTitleText());
            }
        }
        return inflate;
    }

    @Override
    public void A1w(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, View view) {
        super.A1w(layoutInflater, viewGroup, bundle, view);
        ((FunnelLogger) ServiceLocator.lookup(0, 49375, this.injectionContext)).logEvent(AnalyticsEvent5.screenView, getScreenName());
    }

    private int getLayoutResId() {
        // InputCodeFragment gets 2132279515, FinalNoticeDescriptorFragment 2132279516,
        // InitialNoticeDescriptorFragment 2132279517 and any other subclass 2132279514.
        return !(this instanceof InputCodeFragment) ? !(this instanceof InitialNoticeDescriptorFragment) ? !(this instanceof FinalNoticeDescriptorFragment) ? 2132279514 : 2132279516 : 2132279517 : 2132279515;
    }

    private String getTitleText() {
        if (!(this instanceof InputCodeFragment)) {
            // A subclass missing from this chain is cast to AuthConfirmDescriptorFragment, which
            // throws ClassCastException for any other type.
            return !(this instanceof InitialNoticeDescriptorFragment) ? !(this instanceof FinalNoticeDescriptorFragment) ? ((AuthConfirmDescriptorFragment) this).A0y(2131823497, this.params.pageName, this.params.adName, this.params.dailyBudget) : ((FinalNoticeDescriptorFragment) this).attemptsExhausted ? ((FinalNoticeDescriptorFragment) this).A0x(2131825338) : ((FinalNoticeDescriptorFragment) this).A0y(2131823499, this.params.pageName) : ((InitialNoticeDescriptorFragment) this).A0x(2131823501);
        }
        InputCodeFragment inputCodeFragment = (InputCodeFragment) this;
        return inputCodeFragment.A0y(2131823503, inputCodeFragment.params.adName, inputCodeFragment.params.dailyBudget, inputCodeFragment.params.pageName);
    }

    private String getScreenName() {
        if (!(this instanceof InputCodeFragment)) {
            // A final notice reports failure or success according to its attemptsExhausted flag.
            return !(this instanceof InitialNoticeDescriptorFragment) ? !(this instanceof FinalNoticeDescriptorFragment) ? "auth_info_screen" : ((FinalNoticeDescriptorFragment) this).attemptsExhausted ? "final_failure_screen" : "final_success_screen" : "initial_notice_screen";
        }
        return "input_code_screen";
    }
}
