/*
 * Privacy listener that forwards each change to the privacy listener held by the composer.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

public final class ComposerPrivacyListener implements PrivacyChangeListener {
    public final ComposerFragment composer;

    @Override
    public final void onPrivacyChanged(ComposerPrivacyData composerPrivacyData) {
        // The field is read at call time, so replacing it on the composer redirects later changes;
        // if it is null, this line throws NullPointerException.
        composer.privacyChangeListener.onPrivacyChanged(composerPrivacyData);
    }

    public ComposerPrivacyListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
