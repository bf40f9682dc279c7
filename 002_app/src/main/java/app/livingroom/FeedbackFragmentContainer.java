package app.livingroom;

import com.facebook.tagging.model.TaggingProfile;

/** The screen a feedback screen sits in, and what it asks of the feedback screen's composer. */
public interface FeedbackFragmentContainer extends TaggableComponent {
    /** Whether the composer moves into the container's own layout. */
    boolean shouldReparentComposer();

    StickerConfig getStickerConfig();

    String getPrefilledText();

    TaggingProfile getTaggingProfile();

    /** Told once the composer is attached. */
    void onComposerAttached();
}
