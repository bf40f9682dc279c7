/*
 * Singleton cache of loaded category children, keyed by category id, plus the id of the one load
 * in flight. CategoryLoadCallback2 fills the map and clears the pending id.
 */
package app.livingroom;

import com.google.common.collect.Maps;
import com.facebook.places.pagetopics.stores.PlacePickerCategory;
import com.google.common.base.Optional;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class ServiceCategoryStore extends CategoryStoreBase {
  public Map categories;
  public Optional pendingCategoryId;
  public final GraphServiceClient graphQueryHelper;
  public final BackgroundTaskManager mutationHelper;
  public static volatile ServiceCategoryStore instance;

  public ServiceCategoryStore(InjectorContext injector) {
    this.graphQueryHelper = GraphServiceClient.create(injector);
    this.mutationHelper = BackgroundTaskManager.create(injector);
    this.pendingCategoryId = Optional.absent();
    this.categories = Maps.newHashMap();
  }

  /**
   * True once the category is cached or while it is the pending one. For example, with
   * pendingCategoryId holding "a" and an empty map, id "a" gives true and id "b" gives false.
   */
  public static boolean isCategoryLoaded(ServiceCategoryStore store, PlacePickerCategory placePickerCategory) {
    if (store.categories.containsKey(placePickerCategory.id)) {
      return true;
    }
    return store.pendingCategoryId.isPresent() && ((String) store.pendingCategoryId.get()).equals(placePickerCategory.id);
  }

}
