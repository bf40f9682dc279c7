package app.livingroom;

/** Makes the ReactorsButtonComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class ReactorsButtonComponentBuilder extends ComponentFactory5 {
    public static final ReactorsButtonComponentBuilder INSTANCE = new ReactorsButtonComponentBuilder();

    private ReactorsButtonComponentBuilder() {
    }
}
