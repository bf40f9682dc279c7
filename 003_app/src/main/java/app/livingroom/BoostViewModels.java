/*
 * Holds four collaborators taken from one injector context. networkExecutorHolder and formsStore
 * are built new for each instance, while boostStore and boostedComponentStateHolder come from
 * their getInstance calls.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BoostViewModels {
    public static volatile BoostViewModels instance;
    public final NetworkExecutorHolder networkExecutorHolder;
    public final FormsStore formsStore;
    public final BoostStore boostStore;
    public final BoostedComponentStateHolder boostedComponentStateHolder;

    public BoostViewModels(InjectorContext injectorThreadStack) {
        this.networkExecutorHolder = new NetworkExecutorHolder(injectorThreadStack);
        this.formsStore = new FormsStore(injectorThreadStack);
        this.boostStore = BoostStore.getInstance(injectorThreadStack);
        this.boostedComponentStateHolder = BoostedComponentStateHolder.getInstance(injectorThreadStack);
    }
}
