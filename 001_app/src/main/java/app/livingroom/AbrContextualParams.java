/*
 * Chooses each ABR tuning value for one playback from one of three sources: the live fields of the
 * ABR config, the ABR params of the contextual setting, or the regular ABR config fields. Each
 * getter first branches on isLive. It then asks isContextualEnabled using either the live or the
 * non-live switch from the config, and some getters also split on isOnWifi. The fields are final,
 * but the wifi check and the contextual enabled flag are read again on every call.
 * getInitialBitrate instead scales a base bitrate by a booster derived from the cached network
 * type name.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;

public final class AbrContextualParams {
    public final AbrConfig abrSettings;
    public final NetworkTypeResolver networkInfo;
    public final VideoPlayContextualSetting contextualSetting;
    public final AbrRules playerOrigin;
    public final boolean isLive;
    /**
     * Set once at construction by a case-insensitive compare against a fixed origin string. The
     * literal is the receiver, so a null origin string gives false, while a null playerOrigin
     * object throws.
     */
    public final boolean isStories;

    public AbrContextualParams(
            final AbrConfig abrSettings,
            final NetworkTypeResolver networkInfo,
            final VideoPlayContextualSetting contextualSetting,
            final AbrRules playerOrigin,
            final boolean isLive) {
        this.abrSettings = abrSettings;
        this.networkInfo = networkInfo;
        this.contextualSetting = contextualSetting;
        this.playerOrigin = playerOrigin;
        this.isLive = isLive;
        this.isStories = "fb_stories".equalsIgnoreCase(playerOrigin.getPlayerOrigin());
    }

    /**
     * The getters read the contextual ABR params only after this returns true, so a missing
     * contextual setting makes every getter fall back to the ABR config values.
     */
    public static boolean isContextualEnabled(
            final AbrContextualParams params, final boolean paramsEnabled) {
        return paramsEnabled
                && params.contextualSetting != null
                && params.contextualSetting.enabled;
    }

    public static boolean isOnWifi(final AbrContextualParams params) {
        // A missing resolver counts as not on wifi, so the getters pick their cell values.
        return params.networkInfo == null ? false : params.networkInfo.isWifi();
    }

    /**
     * @return subTransferred / totalTransferred when subTransferred is positive and below
     *     totalTransferred, otherwise 1.0.
     */
    public static double getDownloadRatio(final AbrContextualParams params) {
        final long subTransferred = params.playerOrigin.subTransferred;
        final long totalTransferred = params.playerOrigin.totalTransferred;
        // Example: 300 of 1200 transferred gives 0.25, while 0 transferred or 1200 of 1200 gives
        // 1.0. Requiring a positive value below the total also guarantees the divisor is positive.
        return subTransferred > 0 && subTransferred < totalTransferred
                ? (double) subTransferred / totalTransferred
                : 1.0;
    }

    public int getMaxWidthToPrefetch() {
        int maxWidthToPrefetchAbr;
        // Live prefetch width never consults the contextual setting; it only splits on wifi versus
        // cell.
        if (isLive) {
            maxWidthToPrefetchAbr = isOnWifi(this)
                    ? abrSettings.liveMaxWidthToPrefetchWifi
                    : abrSettings.liveMaxWidthToPrefetchCell;
        } else {
            if (isContextualEnabled(this, abrSettings.useContextualParameters)) {
                maxWidthToPrefetchAbr = isOnWifi(this)
                        ? contextualSetting.abrParams.maxWidthToPrefetchWifi
                        : contextualSetting.abrParams.maxWidthToPrefetchCell;
            } else {
                maxWidthToPrefetchAbr = isOnWifi(this)
                        ? abrSettings.maxWidthToPrefetchAbr
                        : abrSettings.maxWidthToPrefetchAbrCell;
            }
        }
        return maxWidthToPrefetchAbr;
    }

    public float getBandwidthFraction() {
        float bandwidthFractionAbr;
        if (isLive) {
            // Live has its own switch, liveUseContextualParameters, and a single fraction with no
            // wifi or cell split, unlike the non-live branch below.
            bandwidthFractionAbr =
                    isContextualEnabled(this, abrSettings.liveUseContextualParameters)
                            ? contextualSetting.abrParams.liveBandwidthFraction
                            : abrSettings.liveBandwidthFraction;
        } else {
            if (isContextualEnabled(this, abrSettings.useContextualParameters)) {
                bandwidthFractionAbr = isOnWifi(this)
                        ? contextualSetting.abrParams.bandwidthFractionWifi
                        : contextualSetting.abrParams.bandwidthFractionCell;
            } else {
                bandwidthFractionAbr = isOnWifi(this)
                        ? abrSettings.bandwidthFractionWifi
                        : abrSettings.bandwidthFractionCell;
            }
        }
        return bandwidthFractionAbr;
    }

    public int getLowBufferBandwidthConfidencePct() {
        int lowBufferBandwidthConfidencePct;
        // Both confidence getters share one shape: live or not, then contextual or config, with no
        // network split.
        if (isLive) {
            lowBufferBandwidthConfidencePct =
                    isContextualEnabled(this, abrSettings.liveUseContextualParameters)
                            ? contextualSetting.abrParams.liveLowBufferBandwidthConfidencePct
                            : abrSettings.liveLowBufferBandwidthConfidencePct;
        } else {
            lowBufferBandwidthConfidencePct =
                    isContextualEnabled(this, abrSettings.useContextualParameters)
                            ? contextualSetting.abrParams.lowBufferBandwidthConfidencePct
                            : abrSettings.lowBufferBandwidthConfidencePct;
        }
        return lowBufferBandwidthConfidencePct;
    }

    public int getHighBufferBandwidthConfidencePct() {
        int highBufferBandwidthConfidencePct;
        if (isLive) {
            highBufferBandwidthConfidencePct =
                    isContextualEnabled(this, abrSettings.liveUseContextualParameters)
                            ? contextualSetting.abrParams.liveHighBufferBandwidthConfidencePct
                            : abrSettings.liveHighBufferBandwidthConfidencePct;
        } else {
            highBufferBandwidthConfidencePct =
                    isContextualEnabled(this, abrSettings.useContextualParameters)
                            ? contextualSetting.abrParams.highBufferBandwidthConfidencePct
                            : abrSettings.highBufferBandwidthConfidencePct;
        }
        return highBufferBandwidthConfidencePct;
    }

    public int getLatencyBasedTargetBufferSizeMs() {
        int latencyBasedTargetBufferSizeMs;
        if (isLive) {
            // The live fallback reads liveAbrLatencyBasedAbrTargetBufferSizeMs, whose name differs
            // from that of the contextual live field.
            latencyBasedTargetBufferSizeMs =
                    isContextualEnabled(this, abrSettings.liveUseContextualParameters)
                            ? contextualSetting.abrParams.liveLatencyBasedTargetBufferSizeMs
                            : abrSettings.liveAbrLatencyBasedAbrTargetBufferSizeMs;
        } else {
            latencyBasedTargetBufferSizeMs =
                    isContextualEnabled(this, abrSettings.useContextualParameters)
                            ? contextualSetting.abrParams.latencyBasedTargetBufferSizeMs
                            : abrSettings.latencyBasedTargetBufferSizeMs;
        }
        return latencyBasedTargetBufferSizeMs;
    }

    public int getInitialBitrate() {
        // Starting at 1.0 means a disabled booster, or a quality that fails the check below,
        // returns the base bitrate unchanged.
        double initialBitrateBoosterMultiplier = 1.0;
        final boolean enableInitialBitrateBoosterByNetworkQuality;
        final double initialBitrateBoosterByNetworkQuality;

        // The enable flag and the factor are taken as a pair from the same mode, so the rest of
        // the method is shared by live and non-live playback.
        if (isLive) {
            enableInitialBitrateBoosterByNetworkQuality =
                    abrSettings.liveEnableInitialBitrateBoosterByNetworkQuality;
            initialBitrateBoosterByNetworkQuality =
                    abrSettings.liveInitialBitrateBoosterByNetworkQuality;
        } else {
            enableInitialBitrateBoosterByNetworkQuality =
                    abrSettings.enableInitialBitrateBoosterByNetworkQuality;
            initialBitrateBoosterByNetworkQuality =
                    abrSettings.initialBitrateBoosterByNetworkQuality;
        }

        // The multiplier grows by the booster factor for each quality step above MODERATE. UNKNOWN and
        // qualities at or below MODERATE leave it at 1. Example: a booster of 1.2 two steps above MODERATE
        // gives 1.44.
        if (enableInitialBitrateBoosterByNetworkQuality) {
            final ConnectionQuality defaultQuality = ConnectionQuality.UNKNOWN;
            ConnectionQuality connectionQuality = defaultQuality;
            try {
                // The cached network name is parsed as a quality name. A name with no matching
                // constant throws, and the default UNKNOWN is kept.
                String name = networkInfo == null ? "UNKNOWN" :
                        networkInfo.networkTypeName != null ?
                                networkInfo.networkTypeName :
                                "UNKNOWN";
                connectionQuality = ConnectionQuality.valueOf(name);
            } catch (final IllegalArgumentException e) {
                // Unrecognized names keep the default quality.
            }
            // UNKNOWN is excluded explicitly, whatever its position in the enum order.
            if (connectionQuality != defaultQuality
                    && connectionQuality.ordinal() > ConnectionQuality.MODERATE.ordinal()) {
                initialBitrateBoosterMultiplier = Math.pow(
                        initialBitrateBoosterByNetworkQuality,
                        connectionQuality.ordinal() - ConnectionQuality.MODERATE.ordinal());
            }
        }

        // The cast truncates toward zero, and a product beyond the int range saturates at
        // Integer.MAX_VALUE. Example: a base of 1,000,000 with a multiplier of 1.44 returns
        // 1,440,000.
        return (int) (initialBitrateBoosterMultiplier * (isLive ? abrSettings.liveInitialBitrate :
                abrSettings.maxInitialBitrate));
    }
}
