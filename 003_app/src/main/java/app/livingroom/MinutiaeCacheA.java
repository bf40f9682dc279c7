/*
 * An empty @Singleton type whose only member is a volatile static instance field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class MinutiaeCacheA {
    public static volatile MinutiaeCacheA instance;
}
