package app.livingroom;

import com.google.android.exoplayer2.Format;

/** The quality levels a playback may use on the network it is on, and the width limit of prefetch. */
public final class NetworkQualityProbe {
    public final PrefetchLimits prefetchLimits;

    public NetworkQualityProbe(PrefetchLimits prefetchLimits) {
        this.prefetchLimits = prefetchLimits;
    }

    /** The widest format's width; 0 without formats. The viewport and constraints are not used here. */
    public final int getMaxWidth(Object viewport, Format[] formats, Object constraints) {
        int max = 0;
        if (formats != null) {
            for (Format format : formats) {
                max = Math.max(max, format.A0F);
            }
        }
        return max;
    }

    /** How wide a prefetched video may be: the ABR config's limit for wifi or cell, live or not. */
    public static final class PrefetchLimits {
        public final AbrConfig config;
        public final boolean isLive;
        public final boolean onWifi;

        public PrefetchLimits(AbrConfig config, boolean isLive, boolean onWifi) {
            this.config = config;
            this.isLive = isLive;
            this.onWifi = onWifi;
        }

        /** 0 when there is no config, meaning no limit. */
        public final int getMaxWidthToPrefetch() {
            if (this.config == null) {
                return 0;
            }
            if (this.isLive) {
                return this.onWifi ? this.config.liveMaxWidthToPrefetchWifi : this.config.liveMaxWidthToPrefetchCell;
            }
            return this.onWifi ? this.config.maxWidthToPrefetchAbr : this.config.maxWidthToPrefetchAbrCell;
        }
    }
}
