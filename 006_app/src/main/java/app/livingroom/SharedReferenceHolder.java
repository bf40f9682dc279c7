/*
 * Holds one process-wide AtomicReference, empty until code sets it, with no type fixed for its
 * contents.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedReferenceHolder {
    public static final AtomicReference reference = new AtomicReference<>();
}
