/*
 * Stateless singleton; the private constructor leaves INSTANCE the only instance.
 */
package app.livingroom;

public final class NoOpStaticMapSpec extends ComponentFactory5 {
    public static final NoOpStaticMapSpec INSTANCE = new NoOpStaticMapSpec();

    private NoOpStaticMapSpec() {
    }
}
