/*
 * Gathers nine dependencies for building a boost form and keeps each one in a final field of the
 * same name. These are seven provider factories, the AdPreviewComponent that BoostedFormHelper.get
 * hands out as the preview card, and a SpacerStep.
 */
package app.livingroom;

public final class BoostedFormBuilder {
    public final ProviderFactory configKeyProvider;
    public final AdPreviewComponent formCache;
    public final ProviderFactory enforcerProvider;
    public final ProviderFactory bindProvider1;
    public final ProviderFactory bindProvider2;
    public final ProviderFactory bindProvider3;
    public final ProviderFactory dataProvider1;
    public final ProviderFactory dataProvider2;
    public final SpacerStep viewAdapter;

    /**
     * Arguments are positional, and seven of them share the ProviderFactory type, so passing two
     * of them in the wrong order still compiles.
     */
    public BoostedFormBuilder(ProviderFactory configKeyProvider, AdPreviewComponent formCache, ProviderFactory enforcerProvider, ProviderFactory bindProvider1, ProviderFactory bindProvider2, ProviderFactory bindProvider3, ProviderFactory dataProvider1, ProviderFactory dataProvider2, SpacerStep viewAdapter) {
        this.configKeyProvider = configKeyProvider;
        this.formCache = formCache;
        this.enforcerProvider = enforcerProvider;
        this.bindProvider1 = bindProvider1;
        this.bindProvider2 = bindProvider2;
        this.bindProvider3 = bindProvider3;
        this.dataProvider1 = dataProvider1;
        this.dataProvider2 = dataProvider2;
        this.viewAdapter = viewAdapter;
    }
}
