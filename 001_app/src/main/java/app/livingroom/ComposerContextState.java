package app.livingroom;

import java.util.Set;

/** What the composer's current state says about where the post goes. */
public interface ComposerContextState {
    boolean isGroupTarget();

    boolean isPageTarget();

    Set<Integer> getVisibilityStates();

    /** The kind of attachment the post carries, or null for a plain post. */
    default ComposerAttachmentType getAttachmentType() {
        return null;
    }

    /** Whether the state lets the post carry a job opening; off unless the state says so. */
    default boolean isFlagEnabled() {
        return false;
    }

    /** The media item type (a MediaItemType constant) of the post's media, or null when it has none. */
    default Integer getMediaItemType() {
        return null;
    }
}
