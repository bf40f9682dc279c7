/*
 * Forwards a click on a bar view to a remote browser callback. The listener keeps four strings
 * from construction. On each click it reads the controller's current session id and passes all
 * five values to the callback proxy held by the AnalyticsLogger3 singleton.
 */
package app.livingroom;

import android.os.RemoteException;
import android.view.View;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class CallbackClickListener implements View.OnClickListener {
    public final OfferAdsBarController controller;

    public final String quaternary;
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public CallbackClickListener(OfferAdsBarController offerAdsBarController, String primary, String secondary, String tertiary, String quaternary) {
        this.controller = offerAdsBarController;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnalyticsLogger3 logger = AnalyticsLogger3.getInstance();
        String primary = this.primary;
        String secondary = this.secondary;
        String tertiary = this.tertiary;
        String quaternary = this.quaternary;
        // The session id is read at click time, not at construction, so a session id changed on
        // the controller after this listener was built is the one sent.
        String sessionId = this.controller.sessionId;
        BrowserLiteCallback$Stub$Proxy proxy = logger.callback;
        // With no proxy registered the click is dropped, and a RemoteException from the call is
        // swallowed, so onClick never throws it.
        if (proxy != null) {
            try {
                proxy.A01(primary, secondary, tertiary, quaternary, sessionId);
            } catch (RemoteException e) {
            }
        }
    }
}
