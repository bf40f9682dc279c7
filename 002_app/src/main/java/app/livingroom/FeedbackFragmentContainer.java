package app.livingroom;

import android.view.View;

import com.facebook.tagging.model.TaggingProfile;

/** The screen a feedback screen sits in, and what it asks of the feedback screen's composer. */
public interface FeedbackFragmentContainer extends TaggableComponent {
    /** Whether the composer moves into the container's own layout. */
    boolean shouldReparentComposer();

    StickerConfig getStickerConfig();

    String getPrefilledText();

    TaggingProfile getTaggingProfile();

    /** The view the container scrolls, which the comment composer goes back into. */
    View getScrollableView();

    /** Told once the composer is attached. */
    void onComposerAttached();
}
