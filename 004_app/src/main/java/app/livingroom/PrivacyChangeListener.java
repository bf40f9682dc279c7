package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

/**
 * Callback that receives the new composer privacy data on each change.
 */
public interface PrivacyChangeListener {
    void onPrivacyChanged(ComposerPrivacyData composerPrivacyData);
}
