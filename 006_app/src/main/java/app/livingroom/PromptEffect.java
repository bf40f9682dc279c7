package app.livingroom;

/**
 * An effect that a prompt offers: its art, as resource ids, and its words.
 */
public final class PromptEffect {
    public final int thumbnailResource;
    public final int fullResource;
    public final String title;
    public final String description;

    public PromptEffect(int thumbnailResource, int fullResource, String title, String description) {
        this.thumbnailResource = thumbnailResource;
        this.fullResource = fullResource;
        this.title = title;
        this.description = description;
    }
}
