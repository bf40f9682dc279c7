package app.livingroom;

import java.util.List;

/**
 * Thrown when a bundle lacks a value for keys it must carry; the message lists those keys.
 */
public final class BundleKeysPresentException extends RuntimeException {
    public final List missingKeys;

    public BundleKeysPresentException(List missingKeys) {
        super("Keys not present in bundle: " + missingKeys);
        this.missingKeys = missingKeys;
    }
}
