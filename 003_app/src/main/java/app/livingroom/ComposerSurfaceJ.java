/*
 * Singleton-scoped type with only a volatile static instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerSurfaceJ {
    public static volatile ComposerSurfaceJ instance;
}
