package app.livingroom;

import com.facebook.inject.APAProviderShapeFactory;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * What the destinations sheet sets the composer's audience defaults from as it opens: the composer,
 * held weakly, and the experiments that pick the defaults.
 */
public final class ComposerPrivacyInitializer {
    /** Names the sheet as the maker of the privacy changes it writes to the model. */
    public static final Logger3 PRIVACY_KEY = Logger3.forClass(ComposerPrivacyInitializer.class);

    public final WeakReference modelRef;
    public final GatekeeperStore engagementLog;

    public ComposerPrivacyInitializer(APAProviderShapeFactory factory, ComposerModelHolder modelHolder) {
        this.engagementLog = MobileConfigProvider.getInstance(factory);
        Preconditions.checkNotNull(modelHolder);
        this.modelRef = new WeakReference(modelHolder);
    }
}
