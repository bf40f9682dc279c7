/*
 * Holds the injected dependencies for family album queries: a scope snapshot, page media query
 * parameters and a user id provider. FamilyAlbumResultMapper compares its own user id against that
 * provider. Instances are built only through create.
 */
package app.livingroom;

public final class FamilyAlbumHelper {
    public ScopeSnapshot scope;
    public final PageMediaQueryParams queryParams;
    public final Provider userIdProvider;

    private FamilyAlbumHelper(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        this.queryParams = PageMediaQueryParams.getInstance(injectorContext);
        this.userIdProvider = UserIdProvider.create(injectorContext);
    }

    public static final FamilyAlbumHelper create(InjectorContext injectorContext) {
        return new FamilyAlbumHelper(injectorContext);
    }
}
