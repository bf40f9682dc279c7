package app.livingroom;

/** Makes the NativeVideoV2Component of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NativeVideoV2ComponentBuilder extends ComponentFactory5 {
    public static final NativeVideoV2ComponentBuilder INSTANCE = new NativeVideoV2ComponentBuilder();

    private NativeVideoV2ComponentBuilder() {
    }
}
