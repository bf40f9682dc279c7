package app.livingroom;

/** The image options builder that ImageAttachmentOptions hands out. */
public class ImageAttachmentOptionsBuilderImpl extends BaseImageOptionsBuilder {
}
