/*
 * Mutable set of device and feed signals that Jackson serializes under the snake_case names in
 * each @JsonProperty. Observers such as the reaction and video count providers write single fields
 * while holding this object's monitor.
 */
package app.livingroom;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ContextSignals {

    @JsonProperty("is_connected")
    public boolean mIsConnected;

    @JsonProperty("connection_quality")
    public ConnectionQuality mConnectionQuality = ConnectionQuality.UNKNOWN;

    @JsonProperty("battery_level")
    public float mBatteryLevel;

    @JsonProperty("battery_charge_state")
    public Integer mBatteryChargeState = 0;

    @JsonProperty("is_photo_taken_in_last_n_min")
    public boolean mIsPhotoTakenInLastNMinutes;

    /** true if we do not have any new stories and are waiting for server new stories to arrive. */
    @JsonProperty("is_waiting_for_new_stories")
    public boolean mIsWaitingForNewStories;

    @JsonProperty("video_play_count")
    public int mVideoPlayCount;

    @JsonProperty("video_play_secs")
    public int mVideoPlaySecs;

    @JsonProperty("reaction_count")
    public int mReactionCount;

    @JsonProperty("recent_story_count")
    public int mRecentStoryCount;

    /**
     * Starts at -1 until a position is assigned.
     */
    @JsonProperty("next_viewstate_position")
    public int mNextViewStatePosition = -1;

    /**
     * Each of the three sponsored position discounts starts at 1.0.
     */
    @JsonProperty("sponsored_default_position_discount")
    public double mSponsoredDefaultPositionDiscount = 1.0;

    @JsonProperty("sponsored_link_click_position_discount")
    public double mSponsoredLinkClickPositionDiscount = 1.0;

    @JsonProperty("sponsored_offsite_conversion_position_discount")
    public double mSponsoredOffsiteConversionPositionDiscount = 1.0;

    /**
     * Null until a version string is assigned.
     */
    @JsonProperty("uih_ver")
    public String mUIHConfigVersion;
}
