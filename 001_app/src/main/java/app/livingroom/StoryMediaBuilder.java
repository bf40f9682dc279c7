/*
 * A mutable, public-field holder that a caller fills before passing it to the StoryMedia
 * constructor. Unset fields stay null, 0 or false. StoryMedia copies every field once, so the
 * builder can be reused afterwards.
 */
package app.livingroom;

public final class StoryMediaBuilder {
    public String mediaId;
    public String imageUri;
    public String previewUri;
    public String videoUrl;
    public String videoHdUrl;
    public String dashManifest;
    public int width;
    public int height;
    public int durationMs;
    public int bitrate;
    public int sourceWidth;
    public int sourceHeight;
    // What a regular card reads of its story's media, under the names its getMedia gives them.
    public String previewUrl;
    /**
     * Typed Object, unlike the other address fields.
     */
    public Object url;
    public String sourceUrl;
    public String thumbnailUrl;
    public int duration;
    public String contentDescription;
    public String displayText;
    public int orientation;
    public int viewportWidth;
    public int viewportHeight;
    public String title;
    public boolean hasAudio;
    public String caption;
    public boolean isAnimated;
}
