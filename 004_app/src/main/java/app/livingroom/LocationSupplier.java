package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocationInfo;

/**
 * Supplies composer location information through a single accessor.
 */
public interface LocationSupplier {
    ComposerLocationInfo getLocationInfo();
}
