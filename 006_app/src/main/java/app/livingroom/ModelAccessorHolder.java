package app.livingroom;

/**
 * The attachments the composer's media were last handed over from (service 8446), so that a
 * commit can tell whether they are the ones it holds; null before any hand-over.
 */
public final class ModelAccessorHolder {
    public AttachmentListSupplier accessor;
}
