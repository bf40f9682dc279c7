package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The stores that hold per-install data register here, so that all of them can be told to drop it
 * together. Callers lock the registry while they change the set.
 */
public final class InvalidationRegistry {
    public final Set<Invalidatable> invalidatables = new HashSet<>();
}
