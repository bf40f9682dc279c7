package app.livingroom;

import java.util.List;

/**
 * Thrown when bundle values have other types than the ones asked for; the message lists each
 * mismatch.
 */
public final class BundleTypeMismatchException extends RuntimeException {
    public final List mismatches;

    public BundleTypeMismatchException(List mismatches) {
        super("Bundle type mismatch: " + mismatches);
        this.mismatches = mismatches;
    }
}
