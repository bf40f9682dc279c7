package X;

import app.livingroom.CustomSnackbar;
import app.livingroom.ReportingAction;

import com.facebook.crowdsourcing.feather.activity.FeatherActivity;

/**
 * Closes the Feather screen when its prompt goes away other than through its Post action (event 1).
 */
public final class ComposeSnackbarCallback extends ReportingAction {
    public final FeatherActivity activity;

    public ComposeSnackbarCallback(FeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShown(CustomSnackbar snackbar) {
    }

    @Override
    public final void onDismissed(CustomSnackbar snackbar, int event) {
        if (event != 1) {
            this.activity.finish();
        }
    }
}
