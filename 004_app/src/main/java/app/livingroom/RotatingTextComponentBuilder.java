package app.livingroom;

/** Makes the RotatingTextComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class RotatingTextComponentBuilder extends ComponentFactory5 {
    public static final RotatingTextComponentBuilder INSTANCE = new RotatingTextComponentBuilder();

    private RotatingTextComponentBuilder() {
    }
}
