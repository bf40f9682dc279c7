/*
 * Singleton ComponentFactory5 subclass exposed through INSTANCE.
 */
package app.livingroom;

public final class SectionHeaderSpecHolder extends ComponentFactory5 {
    public static final SectionHeaderSpecHolder INSTANCE = new SectionHeaderSpecHolder();
}
