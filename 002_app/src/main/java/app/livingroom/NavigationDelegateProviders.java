package app.livingroom;

import com.facebook.inject.MultiAssistedProvider;

/** The providers the feedback screen builds its navigation delegates with: flyouts and comments. */
public class NavigationDelegateProviders {
    public final InjectorContext injector;
    public final MultiAssistedProvider flyoutProvider;
    public final MultiAssistedProvider commentProvider;

    public NavigationDelegateProviders(InjectorContext injector) {
        this.injector = injector;
        this.flyoutProvider = new MultiAssistedProvider(injector, 0);
        this.commentProvider = new MultiAssistedProvider(injector, 1);
    }
}
