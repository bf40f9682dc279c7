/*
 * Mutable call-to-action and media-path fields: source defaults to COMPOSER, while every other
 * field starts null.
 */
package app.livingroom;

public final class ComposerSourceBuilder {
    public String ctaAppDestination;
    public String ctaLink;
    public String ctaLinkTitle;
    public String ctaType;
    public String mediaLocalPath;
    public String source = "COMPOSER";
}
