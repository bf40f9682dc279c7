package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Set;

/** What the composer's current state says about where the post goes. */
public interface ComposerContextState {
    boolean isGroupTarget();

    boolean isPageTarget();

    Set<Integer> getVisibilityStates();

    /** The state's flags as its loggers record them: its visibility states. */
    default Set<Integer> getFlags() {
        return getVisibilityStates();
    }

    /** The kind of attachment the post carries, or null for a plain post. */
    default ComposerAttachmentType getAttachmentType() {
        return null;
    }

    /** Whether the state lets the post carry a job opening; off unless the state says so. */
    default boolean isFlagEnabled() {
        return false;
    }

    /** Whether the composer was opened from a group; off unless the state says so. */
    default boolean isInGroupContext() {
        return false;
    }

    /** The people tagged in the post; none unless the state says so. */
    default ImmutableList getTaggedUsers() {
        return ImmutableList.of();
    }

    /** The media item type (a MediaItemType constant) of the post's media, or null when it has none. */
    default Integer getMediaItemType() {
        return null;
    }
}
