/*
 * Holds a preference key, the paged-connection query used as its default, and provider25463, each
 * set once by the constructor.
 */
package app.livingroom;

public class ColorSchemeResolver {
    public final String prefKey;
    public final ColorScheme defaultValue;
    public final ProviderFactory provider25463;

    public ColorSchemeResolver(String prefKey, ColorScheme defaultValue, ProviderFactory provider25463) {
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
        this.provider25463 = provider25463;
    }
}
