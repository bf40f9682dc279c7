/*
 * When the headline field loses focus and its state is not already LOGGED, logs one
 * change_flow_option event for ad_headline. It then sets the state to LOGGED, so repeat focus
 * losses stay silent until HeadlineTextWatcher marks it EDITED.
 */
package app.livingroom;

import android.view.View;

public final class HeadlineFocusListener implements View.OnFocusChangeListener {
    public final SubmitController presenter;

    public HeadlineFocusListener(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !presenter.headlineState.equals(VisibilityState2.LOGGED)) {
            BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                    presenter.model,
                    "change_flow_option",
                    BoostEventLogger.getFlowName(presenter.model),
                    "ad_headline",
                    null,
                    null,
                    null,
                    true);
            presenter.headlineState = VisibilityState2.LOGGED;
        }
    }
}
