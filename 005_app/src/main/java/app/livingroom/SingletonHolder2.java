/*
 * Keeps one shared instance field, which ComponentModule.getInstance fills lazily under this
 * class's lock.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SingletonHolder2 {
    public static volatile SingletonHolder2 instance;
}
