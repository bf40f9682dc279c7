/*
 * Holds six ProviderFactory references, given in the constructor and kept final. Nothing in this
 * class calls them, so any use happens through code that reads the public fields.
 */
package app.livingroom;

public final class CreativeModel {
    public final ProviderFactory userProvider;
    public final ProviderFactory objProvider;
    public final ProviderFactory typeProvider;
    public final ProviderFactory modeProvider;
    public final ProviderFactory ageProvider;
    public final ProviderFactory errProvider;

    /**
     * The arguments follow the field order. All six have the same type, so swapped arguments still
     * compile.
     */
    public CreativeModel(ProviderFactory userProvider, ProviderFactory objProvider, ProviderFactory typeProvider, ProviderFactory modeProvider, ProviderFactory ageProvider, ProviderFactory errProvider) {
        this.userProvider = userProvider;
        this.objProvider = objProvider;
        this.typeProvider = typeProvider;
        this.modeProvider = modeProvider;
        this.ageProvider = ageProvider;
        this.errProvider = errProvider;
    }
}
