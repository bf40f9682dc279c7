/*
 * Handles the reply to a country lookup for the Call Now phone field. It walks from the reply root
 * into a nested tree, takes the first entry of a list inside it and reads a region code from that
 * entry. It then updates the phone form the same way a found region does: it stops loading, stores
 * and shows the dialing code, and schedules the delayed geocode 1000 ms later.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CountryCodeCallback extends FailureHandler {
    public final CallNowResultCallback callback;

    public final CallNowValidator owner;

    public CountryCodeCallback(CallNowValidator validator, CallNowResultCallback resultCallback) {
        this.owner = validator;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        try {
            BaseTreeModel root = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) result).value;
            Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
            // An empty list makes get(0) throw, as does a null anywhere along this path; the catch
            // below logs the error and reports it through onError, so the form is left as it was.
            GSTModelShape1S0000000 country = (GSTModelShape1S0000000) (root
                    .getTreeField(-1484121912, modelClass, -1371414949))
                    .getTreeListField(104993457, modelClass, 1633216974).get(0);
            CallNowResultCallback resultCallback = this.callback;
            country.getStringField(10);
            String regionCode = ((BaseTreeModel) country).getStringByHash(-2097474942);
            resultCallback.component.mFormView.setLoading(false);
            PhoneNumberComponent f = resultCallback.component;
            f.mCountryCode = f.mPhoneNumberUtil.getCountryCodeForRegion(regionCode);
            PhoneNumberComponent f2 = resultCallback.component;
            f2.mPhoneView.setCountryCode(String.valueOf(f2.mCountryCode));
            PhoneNumberComponent f3 = resultCallback.component;
            f3.mPhoneView.postDelayed(f3.mDelayedGeocode, 1000);
        } catch (Exception e) {
            this.owner.logger.log(CallNowValidator.class, "GraphQL error", e);
            this.callback.onError(e);
        }
    }

    /**
     * Failures reported by the request take the same log-and-report path as errors thrown in
     * onSuccess.
     */
    @Override
    public void handleFailure(Throwable th) {
        owner.logger.log(CallNowValidator.class, "GraphQL error", th);
        callback.onError(th);
    }
}
