/*
 * Mutable media descriptor: the strings default to empty, count to zero and index to zero, so no
 * field starts null.
 */
package app.livingroom;

public final class ComposerMediaInfoBuilder {
    public String caption = "";
    public Integer count = 0;
    public int index;
    public String mimeType = "";
    public String thumbnailUri = "";
    public String uri = "";
}
