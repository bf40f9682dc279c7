package app.livingroom;

/**
 * Mutable holder whose size is copied once into an IconSizeConfig.
 */
public final class IconSizeBuilder {

    public int size;

}
