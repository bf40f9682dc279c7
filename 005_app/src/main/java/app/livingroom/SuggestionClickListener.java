package app.livingroom;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.android.instantexperiences.autofill.model.BrowserExtensionsAutofillData;

import java.util.HashMap;
import java.util.Map;

public final class SuggestionClickListener implements View.OnClickListener {
    public final BrowserExtensionsAutofillData suggestion;
    public final String callbackId;
    public final AutofillSuggestionBar bar;
    public final PlayerHost host;

    public SuggestionClickListener(AutofillSuggestionBar bar, PlayerHost host,
                                   BrowserExtensionsAutofillData suggestion, String callbackId) {
        this.bar = bar;
        this.host = host;
        this.suggestion = suggestion;
        this.callbackId = callbackId;
    }

    /**
     * Hides the soft keyboard, hides the bar if shown, and then logs the acceptance; the accepted
     * value holds the user's personal fields, so it stays out of the log.
     */
    @Override
    public final void onClick(View view) {
        PlayerHost host = this.host;
        if (host != null) {
            Activity activity = host.getActivity();
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService("input_method");
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        AutofillSuggestionBar bar = this.bar;
        View barView = bar.barView;
        // The bar is hidden only if it was inflated and not already gone.
        if (barView != null && barView.getVisibility() != View.GONE) {
            bar.barView.setVisibility(View.GONE);
        }
        Map extras = new HashMap();
        extras.put("autofill_callback_id", callbackId);
        AnalyticsLogger3.getInstance().logEvent("AUTOFILL_BAR_ACCEPTED", extras);
    }
}
