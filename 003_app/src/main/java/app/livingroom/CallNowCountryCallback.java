/*
 * Handles the reply to a request that looks up the region for the Call Now phone field, and
 * updates the phone form held by the result callback. On success it reads one string field from
 * the reply root, turns that region into a dialing code through the phone number utility, shows
 * the code and schedules a delayed geocode. With no region it marks the number invalid and shows a
 * footer message instead. Failures, whether reported by the request or thrown while handling the
 * reply, are logged and passed to the result callback's onError.
 */
package app.livingroom;

import android.text.Html;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CallNowCountryCallback extends FailureHandler {
    public final CallNowResultCallback callback;

    public final CallNowValidator host;

    public CallNowCountryCallback(CallNowValidator validator, CallNowResultCallback resultCallback) {
        this.host = validator;
        this.callback = resultCallback;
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
            // A null result or null root leaves str null, which takes the invalid-number path
            // below.
            if (result != null && (root = ((GraphQLResultWrapper) (Object) result).value) != null) {
                str = ((GSTModelShape1S0000000) root).getStringField(112);
            }
            CallNowResultCallback resultCallback2 = callback;
            // Loading stops before either branch, so the spinner clears whether or not a region
            // came back.
            resultCallback2.component.mFormView.setLoading(false);
            if (str != null) {
                PhoneNumberComponent component = resultCallback2.component;
                component.mCountryCode = component.mPhoneNumberUtil.getCountryCodeForRegion(str);
                PhoneNumberComponent component2 = resultCallback2.component;
                component2.mPhoneView.setCountryCode(String.valueOf(component2.mCountryCode));
                PhoneNumberComponent component3 = resultCallback2.component;
                component3.mPhoneView.postDelayed(component3.mDelayedGeocode, 1000);
                return;
            }
            // Reached only when no region was found; the footer text comes from a string resource
            // and is parsed as HTML.
            PhoneNumberComponent component4 = resultCallback2.component;
            component4.mIsValidNumber = false;
            component4.mFormView.setFooterSpannableText(
                    Html.fromHtml(component4.mResources.getString(2131820981)));

        } catch (Exception e) {
            host.logger.log(CallNowValidator.class, "Call Now country validation error", e);
            callback.onError(e);
        }
    }
}
