package app.livingroom;

/** Makes the StaticMap2Component of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class StaticMap2ComponentBuilder extends ComponentFactory5 {
    public static final StaticMap2ComponentBuilder INSTANCE = new StaticMap2ComponentBuilder();

    private StaticMap2ComponentBuilder() {
    }
}
