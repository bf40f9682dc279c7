package app.livingroom;

/** Makes the StaticMapComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class StaticMapComponentBuilder extends ComponentFactory5 {
    public static final StaticMapComponentBuilder INSTANCE = new StaticMapComponentBuilder();

    private StaticMapComponentBuilder() {
    }
}
