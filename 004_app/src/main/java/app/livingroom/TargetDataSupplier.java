package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * Supplies composer target data through a single accessor.
 */
public interface TargetDataSupplier {
    ComposerTargetData getTargetData();
}
