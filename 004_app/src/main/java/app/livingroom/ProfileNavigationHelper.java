package app.livingroom;

/** What opening a suggested person's profile needs (service 8391): the injector the unit data helper and the navigator are looked up in. */
public final class ProfileNavigationHelper {
    public final ScopeSnapshot services;

    public ProfileNavigationHelper(InjectorLike injector) {
        this.services = new ScopeSnapshot(3, injector);
    }
}
