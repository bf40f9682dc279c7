package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;

/**
 * The add design screen's secondary button: leaves the flow. Result code 1, apart from
 * RESULT_CANCELED, tells the caller the flow was left on purpose.
 */
public final class AddDesignSecondaryClickListener implements View.OnClickListener {
    public final AddDesignFragment fragment;

    public AddDesignSecondaryClickListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NuxSessionLogger nuxSessionLogger = this.fragment.analyticsLogger;
        NuxSessionLogger.logEvent(nuxSessionLogger, "fb4a_guard_cancel_flow", nuxSessionLogger.params);
        Activity activity = this.fragment.A0t();
        if (activity != null) {
            activity.setResult(1);
            activity.finish();
        }
    }
}
