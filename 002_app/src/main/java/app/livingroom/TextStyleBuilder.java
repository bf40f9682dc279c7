package app.livingroom;

/**
 * Mutable holder whose fields are copied once into a TextStyleConfig.
 */
public final class TextStyleBuilder {

    public int color;
    public int size;
    public boolean bold;

}
