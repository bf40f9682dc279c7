package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * Keeps the privacy the composer's post goes out with (service 18111): each commit tells it the
 * model's privacy, so the audience shown follows it.
 */
public final class ComposerPrivacyUpdater {
    public final ScopeSnapshot injector;
    public ComposerPrivacyData privacyData;

    public ComposerPrivacyUpdater(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public static void update(ComposerPrivacyUpdater updater, ComposerModelImpl model, ComposerPrivacyData privacyData) {
        updater.privacyData = privacyData;
    }
}
