package app.livingroom;

/**
 * Which texture view the video played on first and plays on now, and the video that view showed
 * last.
 */
public final class TextureViewIdsData extends ValidationRecord {
    public String originalTextureViewTag;
    public String currentTextureViewTag;
    public String videoIdLastTextureView;
}
