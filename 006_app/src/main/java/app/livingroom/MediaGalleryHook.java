package app.livingroom;

/** A feature that adds to the media gallery's attribution for the stories it knows. */
public interface MediaGalleryHook {
    /** Shows the attribution label for the story when this hook handles it. */
    boolean handle(FeedProps storyProps, FadingView attributionLabel, MediaGalleryFragment fragment, Object hookConfig);

    void reset();
}
