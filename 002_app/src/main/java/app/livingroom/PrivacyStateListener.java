package app.livingroom;

import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.privacy.model.PrivacyOptionsResult;

/** Hears the composer's privacy: the options once loaded, and each change of the chosen privacy. */
public interface PrivacyStateListener {
    void onPrivacyOptionsLoaded(PrivacyOptionsResult result);

    void onPrivacyModelChanged(FacecastFormPrivacyModel privacyModel);
}
