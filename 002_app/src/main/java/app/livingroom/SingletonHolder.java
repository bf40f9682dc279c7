/*
 * Singleton type whose volatile static instance field starts null.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SingletonHolder {
   public static volatile SingletonHolder instance = null;
}
