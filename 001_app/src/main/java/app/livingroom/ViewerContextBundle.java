package app.livingroom;

/** The viewer context bundle the injector makes from what it is given. */
public final class ViewerContextBundle {
    public final javax.inject.Provider provider;
    public final LazyProviderFactory lazyProviderFactory;

    public ViewerContextBundle(javax.inject.Provider provider, LazyProviderFactory lazyProviderFactory) {
        this.provider = provider;
        this.lazyProviderFactory = lazyProviderFactory;
    }
}
