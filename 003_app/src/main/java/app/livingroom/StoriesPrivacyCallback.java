package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Each fetch outcome calls one of these. onFetchFailed covers both request errors and incomplete
 * data.
 */
public interface StoriesPrivacyCallback {
    void onFetchFailed();

    void onPrivacyFetched(GSTModelShape audienceModel, GSTModelShape privacyModel, GSTModelShape optionsModel);
}
