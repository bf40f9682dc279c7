package app.livingroom;

/** Makes an image node into the image at the address its own props give (see BoundProps). */
public final class PropsImageComponentFactory extends DrawableComponentFactory {
    public static final PropsImageComponentFactory INSTANCE = new PropsImageComponentFactory();

    private PropsImageComponentFactory() {
    }
}
