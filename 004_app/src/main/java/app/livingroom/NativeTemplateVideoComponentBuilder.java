package app.livingroom;

/** Makes the NativeTemplateVideoComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NativeTemplateVideoComponentBuilder extends ComponentFactory5 {
    public static final NativeTemplateVideoComponentBuilder INSTANCE = new NativeTemplateVideoComponentBuilder();

    private NativeTemplateVideoComponentBuilder() {
    }
}
