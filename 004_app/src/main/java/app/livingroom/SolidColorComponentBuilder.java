package app.livingroom;

/** The spec of a template node that makes a SolidColorComponent of the key 49 color. */
public final class SolidColorComponentBuilder extends ComponentFactory5 {
    public static final SolidColorComponentBuilder INSTANCE = new SolidColorComponentBuilder();

    private SolidColorComponentBuilder() {
    }
}
