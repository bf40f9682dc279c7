/*
 * Shared stateless instance of ComponentFactory5 that adds no members of its own.
 */
package app.livingroom;

public final class EmptyAttachmentHolder extends ComponentFactory5 {
    public static final EmptyAttachmentHolder INSTANCE = new EmptyAttachmentHolder();

}
