/*
 * On success, resets the store's session helper, caches an immutable copy of the returned list,
 * and then refreshes every registered presenter. A failure changes nothing.
 */
package app.livingroom;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Set;

public final class ServiceMenuLoadCallback implements ResultCallback6 {
  public final ServiceMenuStore store;

  public ServiceMenuLoadCallback(ServiceMenuStore serviceMenuStore) {
    this.store = serviceMenuStore;
  }

  @Override
  public final void onSuccess(Object obj) {
    ArrayList arrayList = (ArrayList) obj;
    this.store.sessionHelper.reset();
    // Copying keeps later changes to the returned list out of the cache; ImmutableList.copyOf
    // throws on null elements.
    this.store.cachedItems = Optional.of(ImmutableList.copyOf(arrayList));
    for (ServiceMenuHolder serviceMenuHolder : (Set<ServiceMenuHolder>) this.store.listeners) {
      ((Refreshable) serviceMenuHolder.holder).refresh();
    }
  }

  @Override
  public final void onFailure(Throwable th) {
  }
}
