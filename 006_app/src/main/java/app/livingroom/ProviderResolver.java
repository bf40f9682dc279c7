package app.livingroom;

import android.view.LayoutInflater;

/** The layout inflater of an injector's context, for the controllers that inflate their own views. */
public final class ProviderResolver {
    private ProviderResolver() {
    }

    public static LayoutInflater create(InjectorLike injector) {
        return LayoutInflater.from(ContextProvider.create(injector));
    }
}
