package app.livingroom;

/** Holds the movie a permalink shows, or null before it is loaded. */
public final class AttachmentWrapper {
    public final Object attachment;

    public AttachmentWrapper(Object attachment) {
        this.attachment = attachment;
    }
}
