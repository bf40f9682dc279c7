package app.livingroom;

import com.facebook.inject.AssistedProvider;

/** What the admin product presenter saves through: the product helper and the data store. */
public final class PresenterDependencyFactory {
    public final ProductHelper productHelper;
    public final ProductDataStore dataStore;

    public PresenterDependencyFactory(InjectorLike injector) {
        this.productHelper = ProductHelper.getInstance(injector);
        this.dataStore = ProductDataStore.getInstance(injector);
    }

    public static PresenterDependencyFactory create(AssistedProvider provider) {
        return new PresenterDependencyFactory(provider);
    }
}
