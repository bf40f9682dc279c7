package app.livingroom;

import android.text.Html;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Handles the country lookup for a call-now number. It sets the phone field's calling code or
 * marks the number invalid.
 */
public final class CallNowCountryCallback extends FailureHandler {
    public final CallNowResultCallback callback;

    public final CallNowValidator host;

    public CallNowCountryCallback(CallNowValidator hva, CallNowResultCallback re) {
        this.host = hva;
        this.callback = re;
    }

    @Override
    public void handleFailure(Throwable th) {
        host.logger.log(CallNowValidator.class, "Call Now country validation error", th);
        callback.onError(th);
    }

    @Override
    public void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        String str = null;
        try {
            Object root;
            // A null result or value leaves str null, which is handled as no country.
            if (result != null && (root = ((GraphQLResultWrapper) (Object) result).value) != null) {
                str = ((GSTModelShape1S0000000) root).getStringField(112);
            }
            CallNowResultCallback avr = callback;
            avr.component.mFormView.setLoading(false);
            if (str != null) {
                PhoneNumberComponent hqg = avr.component;
                // Maps the region to its calling code. The phone view shows it as a decimal
                // string, so 44 becomes "44".
                hqg.mCountryCode = hqg.mPhoneNumberUtil.getCountryCodeForRegion(str);
                PhoneNumberComponent hqg2 = avr.component;
                hqg2.mPhoneView.setCountryCode(String.valueOf(hqg2.mCountryCode));
                PhoneNumberComponent hqg3 = avr.component;
                // Geocoding is delayed by 1000 ms after the code is set.
                hqg3.mPhoneView.postDelayed(hqg3.mDelayedGeocode, 1000);
                return;
            }
            PhoneNumberComponent hqg4 = avr.component;
            // Without a country the number is marked invalid and the footer shows an
            // HTML-formatted message.
            hqg4.mIsValidNumber = false;
            hqg4.mFormView.setFooterSpannableText(
                    Html.fromHtml(hqg4.mResources.getString(2131820981)));

        } catch (Exception e) {
            host.logger.log(CallNowValidator.class, "Call Now country validation error", e);
            callback.onError(e);
        }
    }
}
