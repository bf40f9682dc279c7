/*
 * Lists the reasons an adaptive-bitrate choice can carry, each with the short name it is logged
 * under; the event logger appends them to the current decision's reasons list.
 */
package app.livingroom;

/** Why adaptive playback chose the format it plays. */
public enum AbrReason {
    AUDIO("audio"),
    AUDIO_PAIRING("audio_pairing"),
    BUFFER("buffer"),
    CAUGHT_LIVE_HEAD("caught_live_head"),
    CHOOSE_BASED_ON_BANDWIDTH("choose_based_on_bandwidth"),
    FORCE_CURRENT("force_current"),
    FORCE_CURRENT_WITH_VERY_HIGH_BUFFER("force_current_with_very_high_buffer"),
    HIGHER_QUALITY_CONF_BASED("higher_quality_conf_based"),
    HIGH_BANDWIDTH("high_bandwidth"),
    HIGH_BUFFER("high_buffer"),
    LOW_BANDWIDTH("low_bandwidth"),
    LOW_BUFFER("low_buffer"),
    NO_BANDWIDTH("no_bandwidth"),
    NO_CURRENT("no_current"),
    SINGLE_FORMAT("single_format"),
    TRY_HIGHER_QUALITY("try_higher_quality"),
    TRY_LOWER_QUALITY("try_lower_quality"),
    USE_LOWEST_WITH_NO_SUITABLE_FORMAT("use_lowest_with_no_suitable_format");

    // The short name the reason is logged under.
    public final String shortName;

    /**
     * Each short name is the constant's own name in lower case, e.g. CHOOSE_BASED_ON_BANDWIDTH
     * gives choose_based_on_bandwidth.
     */
    AbrReason(String shortName) {
        this.shortName = shortName;
    }
}
