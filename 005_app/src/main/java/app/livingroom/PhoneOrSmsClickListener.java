/*
 * Click handler for a promo banner contact target. It logs an SMS or call click, builds a URI and
 * opens it with the matching static handler in the host fragment's context.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class PhoneOrSmsClickListener implements View.OnClickListener {
    public final PromoBannerComponent presenter;
    public final String target;

    public PhoneOrSmsClickListener(PromoBannerComponent presenter, String str) {
        this.presenter = presenter;
        this.target = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Uri uri;
        UriHandler uriHandler;
        // A target starting with "sms:" is used as given. Anything else is treated as a phone
        // number, percent-encoded and prefixed, so "123 456" becomes "tel:123%20456".
        if (this.target.startsWith("sms:")) {
            this.presenter.analyticsLogger.logEvent(ZeroEventType.SMS_CLICK, new HashMap());
            uri = Uri.parse(this.target);
            uriHandler = PromoBannerComponent.smsHandler;
        } else {
            this.presenter.analyticsLogger.logEvent(ZeroEventType.CALL_CLICK, new HashMap());
            uri = Uri.parse(StringUtil2.concat("tel:", Uri.encode(this.target)));
            uriHandler = PromoBannerComponent.phoneHandler;
        }
        uriHandler.open(uri, ((Fragment) ((UpsellComponent) (Object) this.presenter).host).getContext());
    }
}
