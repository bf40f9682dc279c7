/*
 * Holds six provider factories given at construction; nothing in this class reads them.
 */
package app.livingroom;

public final class PlacementModel {
    public final ProviderFactory userProvider;
    public final ProviderFactory listProvider;
    public final ProviderFactory defProvider;
    public final ProviderFactory modeProvider;
    public final ProviderFactory lockProvider;
    public final ProviderFactory errProvider;

    /**
     * Arguments are stored in the order given, and all six share one type, so two swapped
     * arguments still compile.
     */
    public PlacementModel(ProviderFactory userProvider, ProviderFactory listProvider, ProviderFactory defProvider, ProviderFactory modeProvider, ProviderFactory lockProvider, ProviderFactory errProvider) {
        this.userProvider = userProvider;
        this.listProvider = listProvider;
        this.defProvider = defProvider;
        this.modeProvider = modeProvider;
        this.lockProvider = lockProvider;
        this.errProvider = errProvider;
    }
}
