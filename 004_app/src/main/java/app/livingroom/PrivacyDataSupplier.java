package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

/**
 * Supplies composer privacy data through a single accessor.
 */
public interface PrivacyDataSupplier {
    ComposerPrivacyData getPrivacyData();
}
