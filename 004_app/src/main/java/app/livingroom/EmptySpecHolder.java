/*
 * Singleton ComponentFactory5 subclass; the private constructor keeps INSTANCE the only instance.
 */
package app.livingroom;

public final class EmptySpecHolder extends ComponentFactory5 {
    public static final EmptySpecHolder INSTANCE = new EmptySpecHolder();

    private EmptySpecHolder() {
    }
}
