/*
 * Stateless singleton; the private constructor leaves INSTANCE the only instance.
 */
package app.livingroom;

public final class NoOpStaticMapHelper extends ComponentFactory5 {
    public static final NoOpStaticMapHelper INSTANCE = new NoOpStaticMapHelper();

    private NoOpStaticMapHelper() {
    }
}
