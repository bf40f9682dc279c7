/*
 * Receives the outcome of a stories privacy fetch: either the three fetched models, or a failure
 * notice.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface StoriesPrivacyCallback {
    void onFetchFailed();

    void onPrivacyFetched(GSTModelShape1S0000000 audienceModel, GSTModelShape1S0000000 privacyModel, GSTModelShape1S0000000 optionsModel);
}
