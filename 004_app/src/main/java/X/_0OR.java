/*
 * Holds the GBf given at construction in a public final field.
 */
package X;

public final class _0OR {
    public final GBf provider;

    public _0OR(GBf provider) {
        this.provider = provider;
    }
}
