package app.livingroom;

/**
 * Builds the header of a reshare sticker: the poster's name, the location and the caption.
 */
public final class ReshareHeaderInfoBuilder {
    public String name;
    public String location;
    public String caption;
}
