/*
 * Holds the data for one video entry in a feed and derives values from it: the first attachment,
 * the media id taken from that attachment, an entry point type and a display type with fallbacks
 * chosen by the player surface, and whether the item is playable or shown inline. Every field is
 * fixed at construction except startPosition. Attachments are treated as FeedProps wrapping
 * GraphQL story attachments. The attachment-reading helpers use only the first one, except
 * isPlayable, which walks all of them.
 */
package app.livingroom;

import com.facebook.spherical.video.model.SphericalVideoParams;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FeedVideoItem {
    /**
     * Elements are cast to FeedProps when read, so each element must be a FeedProps or the
     * accessors throw ClassCastException.
     */
    public final ImmutableList attachments;
    public final String videoId;
    public final int rank;
    public final PersistentState metaData;
    public final PlayerSurface surface;
    /**
     * Null means no explicit type was given; getHomeEntryPointType then falls back to a type
     * chosen by the surface.
     */
    private final GraphQLVideoHomeEntryPointType defaultHomeEntryPointType;
    /**
     * Null means no explicit display type was given; getDisplayType then derives one from the
     * surface.
     */
    private final Integer displayType;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String description;
    public final boolean isVideoEligible;
    public final String videoPlayerBridgeCode;
    public final String bodyText;
    public final String bodyUrl;
    public final boolean isAutoplay;
    public final boolean omnistoreFetchEnabled;
    private final boolean isBackgroundVideo;
    public final boolean isHidden;
    public final boolean isExpanded;
    /**
     * Keeps the start position passed to the constructor, while startPosition below can be
     * reassigned, so the two may differ later.
     */
    public final int initialStartPosition;
    public int startPosition;
    public final GraphQLComment comment;
    public final PersistentState logging;
    public final boolean isLive;
    public final SphericalVideoParams playbackParams;
    public final boolean isMuted;
    public final PlayerOrigin trackingCodes;
    public final String callToActionUrl;
    public final boolean isSponsored;
    public final String contentUrl;
    public final String ratio;
    public final String label;

    public FeedVideoItem(ImmutableList attachments, String videoId, int rank, PersistentState metaData, PlayerSurface surface, GraphQLVideoHomeEntryPointType defaultHomeEntryPointType, Integer displayType,
            String title, String subtitle, String caption, String description, boolean isVideoEligible, String videoPlayerBridgeCode, String bodyText, String bodyUrl, boolean isAutoplay,
            boolean omnistoreFetchEnabled, boolean isBackgroundVideo, boolean isHidden, boolean isExpanded, int startPosition, GraphQLComment comment, PersistentState logging, boolean isLive, SphericalVideoParams playbackParams,
            boolean isMuted, PlayerOrigin trackingCodes, String callToActionUrl, boolean isSponsored, String contentUrl, String ratio, String label) {
        this.attachments = attachments;
        this.videoId = videoId;
        this.rank = rank;
        this.metaData = metaData;
        this.surface = surface;
        this.defaultHomeEntryPointType = defaultHomeEntryPointType;
        this.displayType = displayType;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.description = description;
        this.isVideoEligible = isVideoEligible;
        this.videoPlayerBridgeCode = videoPlayerBridgeCode;
        this.bodyText = bodyText;
        this.bodyUrl = bodyUrl;
        this.isAutoplay = isAutoplay;
        this.omnistoreFetchEnabled = omnistoreFetchEnabled;
        this.isBackgroundVideo = isBackgroundVideo;
        this.isHidden = isHidden;
        this.isExpanded = isExpanded;
        this.initialStartPosition = startPosition;
        this.startPosition = startPosition;
        this.comment = comment;
        this.logging = logging;
        this.isLive = isLive;
        this.playbackParams = playbackParams;
        this.isMuted = isMuted;
        this.trackingCodes = trackingCodes;
        this.callToActionUrl = callToActionUrl;
        this.isSponsored = isSponsored;
        this.contentUrl = contentUrl;
        this.ratio = ratio;
        this.label = label;
    }

    // Only the first two display types have a visibility of their own; anything else is unknown.
    public static Integer toDisplayType(DisplayType displayType) {
        // The choice is made by ordinal, so reordering the DisplayType constants changes the
        // result; null input gives UNKNOWN.
        if (displayType != null) {
            switch (displayType.ordinal()) {
                case 0:
                    return VisibilityState.VISIBLE;
                case 1:
                    return VisibilityState.HIDDEN;
                default:
                    break;
            }
        }
        return VisibilityState.UNKNOWN;
    }

    public final FeedProps firstAttachment() {
        // Returns null when ListUtils.isEmpty reports the list empty; otherwise returns the
        // element at index zero.
        return ListUtils.isEmpty(this.attachments) ? null : (FeedProps) this.attachments.get(0);
    }

    // Without an explicit entry point type, it is derived from the surface.
    public final GraphQLVideoHomeEntryPointType getHomeEntryPointType() {
        GraphQLVideoHomeEntryPointType homeEntryPointType = this.defaultHomeEntryPointType;
        PlayerSurface playerSurface = this.surface;
        // The checks run in order: explicit type, then the NEWSFEED, PROFILE and PAGE surfaces,
        // then UNKNOWN. For example, a null explicit type on the PAGE surface gives
        // PAGE_INLINE_VIDEO_TAPPED. equals is called on the constant, so a null surface simply
        // ends at UNKNOWN.
        return homeEntryPointType != null ? homeEntryPointType : PlayerSurface.NEWSFEED.equals(playerSurface) ? GraphQLVideoHomeEntryPointType.FEED_INLINE_VIDEO_TAPPED : PlayerSurface.PROFILE.equals(playerSurface) ? GraphQLVideoHomeEntryPointType.PROFILE_INLINE_VIDEO_TAPPED : PlayerSurface.PAGE.equals(playerSurface) ? GraphQLVideoHomeEntryPointType.PAGE_INLINE_VIDEO_TAPPED : GraphQLVideoHomeEntryPointType.UNKNOWN;
    }

    public final Integer getDisplayType() {
        Integer num = this.displayType;
        // An explicit display type wins; otherwise only the VIDEO_HOME_GAME_SHORTCUT_CSS surface
        // yields VISIBLE, and any other or null surface yields UNKNOWN.
        return num != null ? num : PlayerSurface.VIDEO_HOME_GAME_SHORTCUT_CSS.equals(this.surface) ? VisibilityState.VISIBLE : VisibilityState.UNKNOWN;
    }

    public final String getMediaId() {
        FeedProps firstAttachment = firstAttachment();
        // Any missing link (no attachment, no story attachment, no media) yields null rather than
        // an exception.
        GraphQLMedia media = (firstAttachment == null || ((GraphQLStoryAttachment) firstAttachment.storyAttachment) == null) ? null : ((GraphQLStoryAttachment) firstAttachment.storyAttachment).getMedia();
        if (media == null) {
            return null;
        }
        return media.getId();
    }

    public final boolean isPlayable() {
        boolean allHaveVideoUrl;
        // Gives true only when the list is non-empty and every attachment has a video URL; the
        // first null URL stops the scan. An empty list counts as false, not as vacuously true.
        if (!ListUtils.isEmpty(this.attachments)) {
            Iterator it = this.attachments.iterator();
            while (true) {
                if (!it.hasNext()) {
                    allHaveVideoUrl = true;
                    break;
                } else if (((FeedProps) it.next()).getVideoUrl() == null) {
                    allHaveVideoUrl = false;
                    break;
                }
            }
        } else {
            allHaveVideoUrl = false;
        }
        // Any one of these also makes the item playable. For example, two attachments where the
        // second lacks a video URL still pass when videoId is non-null.
        return allHaveVideoUrl || this.callToActionUrl != null || this.videoId != null || this.bodyText != null || this.bodyUrl != null || this.isAutoplay;
    }

    public final boolean shouldShowInline() {
        // Ineligible items are never inline. An eligible item is inline when it is a background
        // video or on the PROFILE or PAGE surface, so an eligible NEWSFEED item that is not a
        // background video is not.
        if (this.isVideoEligible) {
            PlayerSurface playerSurface = this.surface;
            return this.isBackgroundVideo || PlayerSurface.PROFILE.equals(playerSurface) || PlayerSurface.PAGE.equals(playerSurface);
        }
        return false;
    }
}
