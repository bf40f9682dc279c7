/*
 * Receives the response for one category's children and parses each child with the shared parser
 * from CategoryStoreBase. It caches the parsed list in the store under the requested category id.
 * On success, on MissingFbidsException and in handleFailure, the store's pending marker is cleared
 * and subscribers are notified.
 */
package app.livingroom;

import com.google.common.base.Optional;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.places.pagetopics.stores.PlacePickerCategory;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CategoryLoadCallback2 extends FailureHandler {
  public final ServiceCategoryStore store;
  public final PlacePickerCategory category;

  public CategoryLoadCallback2(ServiceCategoryStore store, PlacePickerCategory category) {
    this.store = store;
    this.category = category;
  }

  public final void onSuccess(Object obj) {
    GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
    try {
      ServiceCategoryStore categoryStore = this.store;
      String str = this.category.id;
      ImmutableList.Builder builder = ImmutableList.builder();
      // Walks a path of nested model fields down to the list of child entries; each entry's child
      // model becomes one category.
      Iterator it = ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) model.getModelField(
              3386882, GSTModelShape1S0000000.class, -1887918987)).getModelField(
              -1890280161, GSTModelShape1S0000000.class, -1091573600)).getModelListField(
              96356950, GSTModelShape1S0000000.class, 1542931909).iterator();
      while (it.hasNext()) {
        builder.add(
            CategoryStoreBase.parseCategory(
                ((GSTModelShape1S0000000) it.next()).getChildModel(946)));
      }
      // The built list replaces any earlier entry for this id. Because the put comes before the
      // pending marker is cleared, isCategoryLoaded keeps returning true for this id throughout.
      categoryStore.categories.put(str, builder.build());
      categoryStore.pendingCategoryId = Optional.absent();
      categoryStore.notifySubscribers();
    } catch (MissingFbidsException unused) {
      ServiceCategoryStore categoryStore2 = this.store;
      categoryStore2.pendingCategoryId = Optional.absent();
      categoryStore2.notifySubscribers();
    }
  }

  public final void handleFailure(Throwable th) {
    ServiceCategoryStore categoryStore = this.store;
    categoryStore.pendingCategoryId = Optional.absent();
    categoryStore.notifySubscribers();
  }
}
