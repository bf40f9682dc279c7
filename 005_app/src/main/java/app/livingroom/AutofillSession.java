package app.livingroom;

import android.os.Bundle;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.model.AutofillData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Offers saved form entries to the pages of one browser session, through a JS bridge per web view. */
public class AutofillSession extends BrowserExtension {
    public final Map<BrowserWebView, BrowserLiteJSBridgeProxy> proxies = new HashMap<>();
    /** What the session may fill, as the browser was started with it. */
    public final Bundle autofillConfig;
    public final String sessionId = UUID.randomUUID().toString();
    /** The entry the user chose last; null when the last offer was declined. */
    public AutofillData selectedEntry;

    public AutofillSession(Bundle autofillConfig) {
        this.autofillConfig = autofillConfig;
    }

    public final void setSelectedEntry(AutofillData entry) {
        this.selectedEntry = entry;
    }
}
