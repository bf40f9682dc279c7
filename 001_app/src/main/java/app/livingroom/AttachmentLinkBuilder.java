/*
 * Mutable fields the AttachmentLink constructor reads once; any field left unset stays null.
 */
package app.livingroom;

public final class AttachmentLinkBuilder {
    public String title;
    public String description;
    public String iconUri;
    public String targetUrl;
}
