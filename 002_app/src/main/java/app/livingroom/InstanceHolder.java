/*
 * Empty singleton type whose only member is its volatile instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class InstanceHolder {
    public static volatile InstanceHolder instance;
}
