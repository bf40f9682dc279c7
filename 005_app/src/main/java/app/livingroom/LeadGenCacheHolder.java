/*
 * Singleton-scoped holder for one cache shared through the static instance field.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class LeadGenCacheHolder {

  public static volatile LeadGenCacheHolder instance;

  public final LruCache2 cache = new LruCache2(2);
}
