package app.livingroom;

import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/**
 * Says whether the composer offers its camera mode selector.
 */
public final class ModeSelector {
    private ModeSelector() {
    }

    /**
     * The selector switches between camera modes, so it is disabled when the composer has no
     * inspiration configuration or keeps its camera hidden. The model is the composer's, which
     * supplies its configuration.
     */
    public static boolean isDisabled(Object model) {
        InspirationConfiguration configuration = ((ConfigurationSupplier) model).getConfiguration().inspirationConfiguration;
        return configuration == null || configuration.isCameraHidden;
    }

    /** The composer's configuration keeps the camera modes away. */
    public final boolean isBlockedByMode(ConfigurationSupplier supplier) {
        return isDisabled(supplier);
    }

    /** The camera is busy capturing or recording, so no interstitial may cover it. */
    public final boolean isBlockedByState(ConfigurationSupplier supplier) {
        return ComposerEventDispatcher.isSaving((com.facebook.composer.system.model.ComposerModelImpl) supplier);
    }

    /** The selected media came from somewhere the camera knows: its inspiration mode is not NONE. */
    public static boolean isNotNoneMode(com.facebook.composer.system.model.ComposerModelImpl model) {
        return InspirationMediaSourceHelper.resolveMode(model) != InspirationMode.NONE;
    }
}
