/*
 * Bundles what adaptive-bitrate selection needs for one playback: the bandwidth meter, the
 * playback's rules, network type, event logger, contextual parameters, Android context, player
 * state and overrides. The constructor keeps each of these as given and derives just one field
 * from them, the quality levels, built from the contextual ABR settings, whether the stream is
 * live and whether the device is on Wi-Fi.
 */
package app.livingroom;

import android.content.Context;

/** An adaptive-bitrate session: the bandwidth, rules and network it chooses by, and its quality levels. */
public final class ABRSession {
    public final BandwidthMeter bandwidthMeter;
    public final AbrRules rules;
    public final NetworkTypeResolver networkInfo;
    public final Object eventLogger;
    public final AbrContextualParams contextualParams;
    public final Context context;
    public final Object playerState;
    public final Object overrides;
    public final NetworkQualityProbe qualityLevels;

    public ABRSession(BandwidthMeter bandwidthMeter, AbrRules rules, NetworkTypeResolver networkInfo, Object eventLogger, AbrContextualParams contextualParams, Context context, Object playerState, Object overrides) {
        this.bandwidthMeter = bandwidthMeter;
        this.rules = rules;
        this.networkInfo = networkInfo;
        this.eventLogger = eventLogger;
        this.contextualParams = contextualParams;
        this.context = context;
        this.playerState = playerState;
        this.overrides = overrides;
        // Null network info counts as not on Wi-Fi, just as null contextual params give null
        // settings and not live below.
        boolean onWifi = networkInfo != null && networkInfo.isWifi();
        this.qualityLevels = new NetworkQualityProbe(new NetworkQualityProbe.PrefetchLimits(contextualParams != null ? contextualParams.abrSettings : null, contextualParams != null && contextualParams.isLive, onWifi));
    }
}
