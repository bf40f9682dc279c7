package app.livingroom;

import android.view.View;

/**
 * The card icon, when it offers a scan, starts the card scanner for the form's fragment.
 */
public final class IconClickListener implements View.OnClickListener {
    /** The request code the scan result comes back under. */
    public static final int SCAN_CARD_REQUEST_CODE = 1;
    public final CardFormInputControllerFragment host;

    public IconClickListener(CardFormInputControllerFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CardFormInputControllerFragment.logAnalyticsEvent(this.host, "payflows_click");
        this.host.cardCapabilities.startScan(this.host.fragment, SCAN_CARD_REQUEST_CODE);
    }
}
