/*
 * Singleton event bus type that only adds a volatile static instance field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ProfileVideoHolder extends BaseEventBus {
    public static volatile ProfileVideoHolder instance;
}
