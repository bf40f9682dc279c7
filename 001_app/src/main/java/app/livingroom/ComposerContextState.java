package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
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

    /** The kind of composer (a VisibilityState2 constant such as SELL_COMPOSER), or null for the plain one. */
    default Integer getComposerType() {
        return null;
    }

    /** The media item type (a MediaItemType constant) of the post's media, or null when it has none. */
    default Integer getMediaItemType() {
        return null;
    }

    /** Whether the story also goes to the page's story; off unless the state says so. */
    default boolean isCheckedForPage() {
        return false;
    }

    /** The kinds of media the post carries (MediaItemType constants): the one of its media, if any. */
    default Set<Integer> getMediaTypes() {
        Integer mediaItemType = getMediaItemType();
        return mediaItemType == null ? Collections.emptySet() : Collections.singleton(mediaItemType);
    }

    /** Whether the post is seen by the viewer alone; off unless the state says so. */
    default boolean isOnlyMe() {
        return false;
    }

    /** Whether the post's audience is a page's; off unless the state says so. */
    default boolean isPageAudience() {
        return false;
    }

    /** Whether the post can go to the viewer's story; off unless the state says so. */
    default boolean isStoryEnabled() {
        return false;
    }

    /** Whether the share sheet may show the My Story nux; off unless the state says so. */
    default boolean isMyStoryNuxEnabled() {
        return false;
    }

    /**
     * The view type (a ComposerConstants value such as CHAT_ROOM or FUNDRAISER) of the footer
     * attachment the composer shows, or null when it shows none; none unless the state says so.
     */
    default Integer getActiveAttachmentType() {
        return null;
    }

    /** Whether the post may also go straight to the feed and groups from the share sheet; off unless the state says so. */
    default boolean isDirectShareAllowed() {
        return false;
    }

    /** Whether the composer fills the screen, so its sheets hide the status bar too; off unless the state says so. */
    default boolean isFullscreenEnabled() {
        return false;
    }

    /** Whether the composer posts as a page; off unless the state says so. */
    default boolean isPageComposer() {
        return false;
    }

    /** Whether the viewer may change who sees the post; off unless the state says so. */
    default boolean isPrivacyEditable() {
        return false;
    }

    /** Whether the share sheet may show the nux on stories as the default destination; off unless the state says so. */
    default boolean isDefaultStoriesNuxEnabled() {
        return false;
    }

    /** Whether the share sheet may show the nux on the audience of a page's story; off unless the state says so. */
    default boolean isAudiencePrivacyNuxEnabled() {
        return false;
    }

    /** The state's flags, as the share sheet's loggers read them. */
    static Set<Integer> getFlags(ComposerContextState state) {
        return state.getFlags();
    }

    /** A copy of the state's publish states, as they are when the call is made. */
    static Set<Integer> snapshot(ComposerContextState state) {
        return ImmutableSet.copyOf(state.getVisibilityStates());
    }
}
