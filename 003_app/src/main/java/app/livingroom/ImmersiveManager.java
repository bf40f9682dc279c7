package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the callbacks of the screens shown in immersive mode.
 */
public final class ImmersiveManager {
    public final Set<ImmersiveCallback> callbacks = new CopyOnWriteArraySet<>();
}
