/*
 * Mutable link preview title, description, URL and thumbnail URL, each starting as an empty string
 * rather than null.
 */
package app.livingroom;

public final class LinkPreviewInfo {
    public String title = "";
    public String description = "";
    public String url = "";
    public String thumbnailUrl = "";
}
