package app.livingroom;

/** A composer model read for its attachments. */
public interface ComposerModelAccessor extends AttachmentListSupplier {
}
