/*
 * Gathers the injector, the four row types, a SpacerStep and a ProviderFactory into final fields.
 * The field names do not follow the types: rowC holds a BoostedRowA and rowA holds a BoostedRowC,
 * so check the type before using either.
 */
package app.livingroom;

public final class BoostedRowHelper {
    public final InjectorContext injector;
    public final BoostedRowA rowC;
    public final BoostedRowB rowB;
    public final BoostedRowC rowA;
    public final BoostedRowD rowD;
    public final SpacerStep layoutMgr;
    public final ProviderFactory snippetProvider;

    public BoostedRowHelper(InjectorContext injector, BoostedRowA rowC, BoostedRowB rowB, BoostedRowC rowA, BoostedRowD rowD, SpacerStep layoutMgr, ProviderFactory snippetProvider) {
        this.injector = injector;
        this.rowC = rowC;
        this.rowB = rowB;
        this.rowA = rowA;
        this.rowD = rowD;
        this.layoutMgr = layoutMgr;
        this.snippetProvider = snippetProvider;
    }
}
