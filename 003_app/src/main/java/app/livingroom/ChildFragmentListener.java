package app.livingroom;

import android.app.Activity;
import android.os.Bundle;

/**
 * What a form fragment of the checkout navigation reports to it: a finished form ends the
 * checkout's activity with the form's result.
 */
public final class ChildFragmentListener implements CardFormUpdateListener {
    public final CheckoutNavigationFragmentV2 host;
    public final FormFragmentInterface form;

    public ChildFragmentListener(CheckoutNavigationFragmentV2 host, FormFragmentInterface form) {
        this.host = host;
        this.form = form;
    }

    @Override
    public void onUpdate(Bundle update) {
    }

    @Override
    public void dismiss(int resultCode) {
        Activity activity = this.host.getHostActivity();
        if (activity != null) {
            activity.setResult(resultCode);
            activity.finish();
        }
    }
}
