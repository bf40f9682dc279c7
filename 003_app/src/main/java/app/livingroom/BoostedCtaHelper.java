/*
 * Keeps the provider factory it is built with in a final field.
 */
package app.livingroom;

public final class BoostedCtaHelper {
    public final ProviderFactory resProvider;

    public BoostedCtaHelper(ProviderFactory resProvider) {
        this.resProvider = resProvider;
    }
}
