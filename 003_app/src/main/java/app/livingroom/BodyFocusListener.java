/*
 * When the body field loses focus and the controller's bodyState is not already LOGGED, logs one
 * change_flow_option event for ad_text. It then sets the state to LOGGED, so later focus losses
 * stay silent until BodyTextWatcher marks the state EDITED again.
 */
package app.livingroom;

import android.view.View;

public final class BodyFocusListener implements View.OnFocusChangeListener {
    public final SubmitController presenter;

    public BodyFocusListener(SubmitController p) {
        this.presenter = p;
    }

    @Override
    // Log when focus is lost after Body changes
    public void onFocusChange(View view, boolean b) {
        if (!b) {
            if (!presenter.bodyState.equals(VisibilityState2.LOGGED)) {
                BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                        presenter.model,
                        "change_flow_option",
                        BoostEventLogger.getFlowName(presenter.model),
                        "ad_text",
                        null,
                        null,
                        null,
                        true);
                // The state is set after the log call, which keeps a second focus loss without an
                // edit from logging a duplicate event.
                presenter.bodyState = VisibilityState2.LOGGED;
            }
        }
    }
}
