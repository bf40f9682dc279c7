package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;

/** Takes the privacy a fixed broadcast target imposes into the form's privacy model. */
public final class FixedPrivacyCallback implements PrivacyChangeListener {
    private final FacecastPrivacyController controller;

    public FixedPrivacyCallback(FacecastPrivacyController controller) {
        this.controller = controller;
    }

    /** A fixed-privacy loader reports the target's privacy: its fixed data is taken. */
    @Override
    public final void onPrivacyChanged(ComposerPrivacyData composerPrivacyData) {
        onFixedPrivacyLoaded(composerPrivacyData.fixedPrivacyData);
    }

    public final void onFixedPrivacyLoaded(ComposerFixedPrivacyData fixedPrivacy) {
        PrivacyModelBuilder builder = new PrivacyModelBuilder();
        builder.fixedPrivacy = fixedPrivacy;
        this.controller.privacyModel = new FacecastFormPrivacyModel(builder);
        PrivacyStateListener listener = this.controller.privacyStateListener;
        if (listener != null) {
            listener.onPrivacyModelChanged(this.controller.privacyModel);
        }
    }
}
