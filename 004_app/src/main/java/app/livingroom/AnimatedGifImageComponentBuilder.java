package app.livingroom;

/** Makes the AnimatedGifImageComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class AnimatedGifImageComponentBuilder extends ComponentFactory5 {
    public static final AnimatedGifImageComponentBuilder INSTANCE = new AnimatedGifImageComponentBuilder();

    private AnimatedGifImageComponentBuilder() {
    }
}
