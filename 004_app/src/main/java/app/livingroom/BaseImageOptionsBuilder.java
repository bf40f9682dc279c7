package app.livingroom;

/** The image options builder under the name some components cast it to. */
public class BaseImageOptionsBuilder extends ImageAttachmentOptionsBuilder {
    /** The border drawn around the image; none when null. */
    public ImageBorder border;
}
