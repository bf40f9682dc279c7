/*
 * Singleton that holds the cached service list, a slot for pending items, and the set of holders
 * to refresh. ServiceMenuLoadCallback fills the cache and notifies the holders. Both optionals
 * start absent.
 */
package app.livingroom;

import com.google.common.collect.Sets;

import com.google.common.base.Optional;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ServiceMenuStore {
  public Optional cachedItems;
  public final Set listeners;
  public Optional pendingItems;
  public static volatile ServiceMenuStore instance;
  public final ConnectionState2 sessionHelper;
  public final ServiceItemStore itemStore;

  public ServiceMenuStore(final InjectorContext injector) {
    this.itemStore = new ServiceItemStore(injector);
    this.sessionHelper = ConnectionState2.create(injector);
    this.cachedItems = Optional.absent();
    this.pendingItems = Optional.absent();
    this.listeners = Sets.newHashSet();
  }

}
