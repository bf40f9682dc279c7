/*
 * Canonicalizes a key name: known view-state names come back upper-cased, and anything else,
 * including null, becomes OTHER.
 */
package app.livingroom;

import java.util.Locale;

public final class ViewStateKeyNormalizer {
    public static String toViewStateKey(final String key) {
        if (key != null) {
            // Locale.US keeps case mapping independent of the device locale; under a Turkish
            // default, "is_offline" would upper-case its i to a dotted capital and miss the
            // IS_OFFLINE case.
            String upperCase = key.toUpperCase(Locale.US);
            // The accepted set is wider than the index tables and also takes names such as
            // CUR_CLIENT_STORY_AGE_MS, CATEGORY, CLIENT_LIKE_PRED and the three sponsored position
            // discount names.
            switch (upperCase) {
                case "CLIENT_HAS_SEEN":
                case "SEEN_OUTSIDE_FEED":
                case "CUR_CLIENT_STORY_AGE_MS":
                case "IMAGE_CACHE_STATE":
                case "CONNECTION_QUALITY":
                case "IS_OFFLINE":
                case "PHOTO_TAKEN_IN_LAST_N_MINUTES":
                case "VIDEO_CACHE_STATE":
                case "STORY_HAS_VIDEO":
                case "WAITING_FOR_NEW_STORIES":
                case "STORY_HAS_DOWNLOADED_VIDEO":
                case "NUM_IMAGES_LOADED":
                case "NUM_IMAGES_EXPECTED":
                case "REACTION_COUNT":
                case "HAS_ATTACHMENT_TEXT":
                case "ATTACHMENT_TEXT_IS_LOADED":
                case "ATTACHMENT_MEDIA_CACHE_STATE":
                case "ATTACHMENT_MEDIA_LOADED":
                case "ATTACHMENT_MEDIA_EXPECTED":
                case "ATTACHMENT_LINK_CACHE_STATE":
                case "VIDEO_PLAY_COUNT":
                case "VIDEO_PLAY_SECS":
                case "LIVE_COMMENT_AGE_MS":
                case "LIVE_COMMENT_SCORE":
                case "CLIENT_LIKE_PRED":
                case "CLIENT_VIDEO_PRED":
                case "VIOLATING_MIN_GAP":
                case "BATTERY_LEVEL":
                case "BATTERY_CHARGE_STATE":
                case "RECENT_STORY_COUNT":
                case "IS_INVALIDATED":
                case "PRESENCE_STATE":
                case "CATEGORY":
                case "CLIENT_AUTO_PLAY_DECISION":
                case "SERVER_AUTO_PLAY_DECISION":
                case "IS_STORY_UNFOLLOWED":
                case "STORY_ACCUMULATED_VPVD":
                case "STORY_ACCUMULATED_VPV_COUNT":
                case "STORY_ACCUMULATED_VPV_COUNT_V2":
                case "STORY_ACCUMULATED_VPV_COUNT_V3":
                case "STORY_ACCUMULATED_VPV_COUNT_V4":
                case "NEXT_VIEWSTATE_POSITION":
                case "IS_PARTIAL_STORY":
                case "ATTACHMENT_STYLE":
                case "DISALLOW_FIRST_POSITION":
                case "SPONSORED_RERANKING_VALUE":
                case "SPONSORED_CVR_RERANKING_VALUE":
                case "SPONSORED_DEFAULT_POSITION_DISCOUNT":
                case "SPONSORED_LINK_CLICK_POSITION_DISCOUNT":
                case "SPONSORED_OFFSITE_CONVERSION_POSITION_DISCOUNT":
                case "AD_OPTIMIZATION_GOAL":
                // Listing OTHER lets an explicit "other" return the same value as the fallback.
                case "OTHER":
                    // E.g. "Battery_Level" returns BATTERY_LEVEL, while "battery" matches no case
                    // and falls through to OTHER.
                    return upperCase;
                default:
                    break;
            }
        }
        // This is reached for null and for any unmatched name, so callers never get null back.
        return "OTHER";
    }
}
