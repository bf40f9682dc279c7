package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * Which viewport-view values of a story go to the feed database, each under a config key of its
 * own: the duration, capped, and four counts, each counting views longer than its minimum. All are
 * off until the config turns them on; holdoutRecorders are the holdouts the values are written
 * for, none here.
 */
public final class VpvConfig {
    public final boolean vpvdEnabled;
    public final long vpvdCapMs;
    public final boolean vpvCountEnabled;
    public final long vpvCountMinMs;
    public final boolean vpvCountV2Enabled;
    public final long vpvCountV2MinMs;
    public final boolean vpvCountV3Enabled;
    public final long vpvCountV3MinMs;
    public final boolean vpvCountV4Enabled;
    public final long vpvCountV4MinMs;
    public final Set<FeedStateRecorder> holdoutRecorders = Collections.emptySet();

    public VpvConfig(InjectorContext injectorContext) {
        GatekeeperStore config = MobileConfigProvider.getInstance(injectorContext);
        this.vpvdEnabled = config.getBooleanOrDefault("feed_ranking_vpvd_enabled".hashCode(), false);
        this.vpvdCapMs = config.getLongOrDefault("feed_ranking_vpvd_cap_ms".hashCode(), 5000L);
        this.vpvCountEnabled = config.getBooleanOrDefault("feed_ranking_vpv_count_enabled".hashCode(), false);
        this.vpvCountMinMs = config.getLongOrDefault("feed_ranking_vpv_count_min_ms".hashCode(), 250L);
        this.vpvCountV2Enabled = config.getBooleanOrDefault("feed_ranking_vpv_count_v2_enabled".hashCode(), false);
        this.vpvCountV2MinMs = config.getLongOrDefault("feed_ranking_vpv_count_v2_min_ms".hashCode(), 500L);
        this.vpvCountV3Enabled = config.getBooleanOrDefault("feed_ranking_vpv_count_v3_enabled".hashCode(), false);
        this.vpvCountV3MinMs = config.getLongOrDefault("feed_ranking_vpv_count_v3_min_ms".hashCode(), 1000L);
        this.vpvCountV4Enabled = config.getBooleanOrDefault("feed_ranking_vpv_count_v4_enabled".hashCode(), false);
        this.vpvCountV4MinMs = config.getLongOrDefault("feed_ranking_vpv_count_v4_min_ms".hashCode(), 2000L);
    }
}
