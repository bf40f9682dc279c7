package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;

/**
 * Supplies the minutiae object through a single accessor.
 */
public interface MinutiaeSupplier {
    MinutiaeObject getMinutiae();
}
