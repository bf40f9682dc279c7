/*
 * Holds one process-wide snapshot of adaptive streaming settings, read from the config store when
 * the singleton is first built. getInstance creates the instance under a class lock from the
 * application injector. The private constructor then fills every public final field from typed
 * store lookups keyed by numeric ids, and its int lookups carry an inline default. Some fields are
 * derived rather than copied: a ConnectionQuality parsed from a stored name, a weight per quality
 * level, a flag that combines two entries, and AdaptiveParameter values parsed from stored strings
 * with earlier-read ints as fallbacks. Because the fields are final and set only in the
 * constructor, later store changes never reach an existing instance.
 */
package app.livingroom;

import com.facebook.http.observer.AdaptiveParameter;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class AdaptiveStreamingConfig {
    /**
     * Set inside the class lock in getInstance; volatile so a thread that reads it as non-null
     * outside the lock also sees the fields the constructor wrote.
     */
    private static volatile AdaptiveStreamingConfig instance;

    /**
     * Store from MobileConfigProvider for the injector given to the constructor. Only the
     * constructor reads it, casting it to ExperimentConfig3 for each lookup, so a store of another
     * type makes construction fail with ClassCastException.
     */
    private final GatekeeperStore params;
    public final int maxResolution;
    public final int maxBitrate;
    public final int minBufferMs;
    public final int startBufferMs;
    public final int stallTimeoutMs;
    public final float bandwidthFactor;
    public final float bandwidthSmoothing;
    public final int initialBufferMs;
    public final float bandwidthFraction;
    public final float upgradeBandwidthFactor;
    public final float downgradeBandwidthFactor;
    public final int minQualityLevel;
    public final boolean prefetchEnabled;
    public final boolean abrEnabled;
    /**
     * Never null: it holds either the parsed stored name or MODERATE.
     */
    public final ConnectionQuality defaultQuality;
    /** The bitrate, in kbps, a live video may autoplay at on a connection of defaultQuality. */
    public final int threshold;
    public final int qualityCheckIntervalMs;
    public final boolean liveEnabled;
    public final boolean cacheEnabled;
    public final boolean logEnabled;
    public final boolean preferSmooth;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean dashEnabled;
    public final boolean warmupEnabled;
    public final int sampleCount;
    public final int minSamples;
    public final boolean rebufferGuardEnabled;
    public final int minBitrate;
    public final long lowLatencyWindowMs;
    public final boolean seekEnabled;
    public final AdaptiveParameter bitrateParam;
    public final AdaptiveParameter bufferParam;
    /**
     * Kept as a double, whereas the other fields read with getDouble are narrowed to float.
     */
    public final double scaleFactor;
    public final boolean adaptiveAudio;
    public final int maxBufferBytes;
    public final int liveBufferMinMs;
    public final int liveBufferStepMs;
    public final int liveBufferMaxMs;
    public final int liveBufferTargetMs;
    public final int retryCount;
    public final boolean hlsEnabled;
    public final boolean tlsEnabled;
    public final boolean backgroundEnabled;
    public final int windowSize;
    public final AdaptiveParameter upgradeParam;
    public final AdaptiveParameter downgradeParam;
    public final int firstStepMs;
    public final int secondStepMs;
    public final int thirdStepMs;
    public final boolean mutedStartEnabled;
    public final boolean fallbackEnabled;
    public final boolean dropFramesEnabled;
    public final boolean keepAliveEnabled;
    public final boolean strictMode;
    public final boolean verboseLogging;
    public final boolean preloadEnabled;
    public final boolean liveSeekEnabled;
    public final boolean liveCatchUpEnabled;
    public final int maxParallelRequests;
    public final int defaultWeight;
    /**
     * Immutable, raw-typed map from ConnectionQuality to Integer with five keys; DEGRADED and WEAK
     * have no entry, so get returns null for them.
     */
    public final Map qualityWeightsMap;
    public final int liveMinBuffer;
    public final int liveMaxBuffer;
    public final int defaultBufferMs;
    public final boolean reportEnabled;
    public final boolean hdFallbackEnabled;
    // Placeholder ids of this config's own, for no file gives theirs: each reads false or 0 until
    // the store holds it.
    public final int chunkSizeBytes;
    public final int minChunkBytes;
    public final int maxChunkBytes;
    public final int queueSize;
    public final int probeIntervalMs;
    public final float ewmaAlpha;
    public final boolean liveStreamingEnabled;
    public final boolean eventLoggingEnabled;
    public final int ewmaBetaValue;
    public final boolean strictParsingEnabled;
    public final boolean retryOnError;
    public final int sliceA;
    public final int sliceB;
    public final int sliceC;
    public final boolean networkProbeEnabled;
    public final boolean audioAdaptationEnabled;
    public final int maxRetryCount;

    /**
     * Private, so instances come only from getInstance. Each value is read once here, and since
     * every field is final, a later change in the store does not reach this object.
     */
    private AdaptiveStreamingConfig(InjectorContext injectorContext) {
        this.params = MobileConfigProvider.get(injectorContext);
        // The second argument, 720 here and 5000 for stallTimeoutMs below, is the value used when
        // the store holds none for that id.
        this.maxResolution = (int) ((ExperimentConfig3) this.params).getInt(565591361783004L, 720);
        // The default Integer.MAX_VALUE is the largest int, so with no stored value every int
        // bitrate is at or below this limit.
        this.maxBitrate = (int) ((ExperimentConfig3) this.params).getInt(565591361848541L, Integer.MAX_VALUE);
        this.minBufferMs = (int) ((ExperimentConfig3) this.params).getInt(565591361914078L, 0);
        this.startBufferMs = (int) ((ExperimentConfig3) this.params).getInt(565591361979615L, 0);
        this.stallTimeoutMs = (int) ((ExperimentConfig3) this.params).getInt(565591362045152L, 5000);
        ((ExperimentConfig3) this.params).getInt(565591362110689L, 25000);
        // getDouble takes no default argument here, and the result is narrowed to float, which
        // keeps only about seven significant decimal digits.
        this.bandwidthFactor = (float) ((ExperimentConfig3) this.params).getDouble(1128541314744469L);
        this.bandwidthSmoothing = (float) ((ExperimentConfig3) this.params).getDouble(1128541314875542L);
        ((ExperimentConfig3) this.params).getBoolean(2306127125599358483L);
        this.initialBufferMs = (int) ((ExperimentConfig3) this.params).getInt(565591361651931L, 3000);
        ((ExperimentConfig3) this.params).getInt(565591361586394L, 10000);
        this.bandwidthFraction = (float) ((ExperimentConfig3) this.params).getDouble(1128541314941079L);
        this.upgradeBandwidthFactor = (float) ((ExperimentConfig3) this.params).getDouble(1128541315596441L);
        this.downgradeBandwidthFactor = (float) ((ExperimentConfig3) this.params).getDouble(1128541315727514L);
        this.minQualityLevel = (int) ((ExperimentConfig3) this.params).getInt(565591362241762L, 1);
        this.prefetchEnabled = ((ExperimentConfig3) this.params).getBoolean(284116381994491L);
        ((ExperimentConfig3) this.params).getBoolean(284056252058837L);
        ((ExperimentConfig3) this.params).getBoolean(2306127125597851154L);
        ((ExperimentConfig3) this.params).getBoolean(2306127125597654543L);
        // Read only to serve as the fallback int that AdaptiveParameter.parse receives along with
        // the stored string; it defaults to 4000.
        int i = (int) ((ExperimentConfig3) this.params).getInt(565591359292625L, 4000);
        this.bitrateParam = AdaptiveParameter.parse(((ExperimentConfig3) this.params).getString(847066335936870L), i);
        this.abrEnabled = ((ExperimentConfig3) this.params).getBoolean(2306127125602438684L);
        // Unknown or missing names fall back to MODERATE
        String qualityName = ((ExperimentConfig3) this.params).getString(847066339213673L);
        // valueOf needs the exact constant name: a stored GOOD yields GOOD, while good throws and
        // leaves MODERATE in place.
        ConnectionQuality quality = ConnectionQuality.MODERATE;
        // The null check is required because valueOf throws NullPointerException for a null name,
        // which the IllegalArgumentException catch would not handle.
        if (qualityName != null) {
            try {
                quality = ConnectionQuality.valueOf(qualityName);
            } catch (IllegalArgumentException e) {
            }
        }
        this.defaultQuality = quality;
        this.threshold = (int) ((ExperimentConfig3) this.params).getInt(565591362000001L, 0);
        this.qualityCheckIntervalMs = (int) ((ExperimentConfig3) this.params).getInt(565591362438371L, 500);
        this.hdFallbackEnabled = ((ExperimentConfig3) this.params).getBoolean(284116382191102L);
        this.liveEnabled = ((ExperimentConfig3) this.params).getBoolean(284116382125565L);
        this.cacheEnabled = ((ExperimentConfig3) this.params).getBoolean(284116389137954L);
        ((ExperimentConfig3) this.params).getBoolean(284116388875806L);
        ((ExperimentConfig3) this.params).getBoolean(2306127125596868100L);
        this.logEnabled = ((ExperimentConfig3) this.params).getBoolean(2306127125596933637L);
        ((ExperimentConfig3) this.params).getBoolean(284116384091665L);
        ((ExperimentConfig3) this.params).getInt(565591358309582L, 5000);
        ((ExperimentConfig3) this.params).getDouble(1128541312974995L);
        ((ExperimentConfig3) this.params).getDouble(1128541312516242L);
        // liveMinBuffer and liveMaxBuffer (defaults 0 and 500) must be assigned before
        // upgradeParam and downgradeParam, which take them as parse fallbacks further down.
        this.liveMinBuffer = (int) ((ExperimentConfig3) this.params).getInt(565591363945711L, 0);
        this.liveMaxBuffer = (int) ((ExperimentConfig3) this.params).getInt(565591364011248L, 500);
        ((ExperimentConfig3) this.params).getBoolean(2306127125597720080L);
        ((ExperimentConfig3) this.params).getBoolean(284116383632907L);
        ((ExperimentConfig3) this.params).getBoolean(284116383108611L);
        ((ExperimentConfig3) this.params).getBoolean(284116383501833L);
        ((ExperimentConfig3) this.params).getInt(565591361062104L, 0);
        // Must be assigned before the next line, because bufferParam uses it as its parse
        // fallback.
        this.defaultBufferMs = (int) ((ExperimentConfig3) this.params).getInt(565591360996567L, 0);
        this.bufferParam = AdaptiveParameter.parse(((ExperimentConfig3) this.params).getString(847066337837415L), this.defaultBufferMs);
        ((ExperimentConfig3) this.params).getLong(565591358571727L);
        // The two-argument getBoolean gives this flag a default of true; the other booleans in
        // this constructor use the one-argument form.
        this.preferSmooth = ((ExperimentConfig3) this.params).getBoolean(2306127125602635295L, true);
        this.connectTimeoutMs = (int) ((ExperimentConfig3) this.params).getInt(565591359358162L, 5000);
        int i2 = (int) ((ExperimentConfig3) this.params).getInt(565591359423699L, 5000);
        this.readTimeoutMs = i2;
        this.dashEnabled = ((ExperimentConfig3) this.params).getBoolean(2306127125596999174L);
        this.maxParallelRequests = (int) ((ExperimentConfig3) this.params).getInt(565591365387517L, 2);
        // Defaults to 4. It must precede the map below, where it fills every weight the store does
        // not supply.
        this.defaultWeight = (int) ((ExperimentConfig3) this.params).getInt(565591364142322L, 4);
        this.warmupEnabled = ((ExperimentConfig3) this.params).getBoolean(284116383698444L);
        // Example: with defaultWeight 4 and only the GOOD entry stored as 6, the map is EXCELLENT
        // 4, GOOD 6, MODERATE 4, POOR 4, UNKNOWN 4, kept in that insertion order.
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.put(ConnectionQuality.EXCELLENT, Integer.valueOf((int) ((ExperimentConfig3) this.params).getInt(565591364207859L, this.defaultWeight)));
        builder.put(ConnectionQuality.GOOD, Integer.valueOf((int) ((ExperimentConfig3) this.params).getInt(565591364273396L, this.defaultWeight)));
        builder.put(ConnectionQuality.MODERATE, Integer.valueOf((int) ((ExperimentConfig3) this.params).getInt(565591364338933L, this.defaultWeight)));
        // POOR and UNKNOWN take defaultWeight directly, with no store lookup of their own.
        builder.put(ConnectionQuality.POOR, Integer.valueOf(this.defaultWeight));
        builder.put(ConnectionQuality.UNKNOWN, Integer.valueOf(this.defaultWeight));
        this.qualityWeightsMap = builder.build();
        this.sampleCount = (int) ((ExperimentConfig3) this.params).getInt(565591363880174L, 10);
        this.minSamples = (int) ((ExperimentConfig3) this.params).getInt(565591363749100L, 6);
        this.rebufferGuardEnabled = ((ExperimentConfig3) this.params).getBoolean(284116383043074L);
        ((ExperimentConfig3) this.params).getBoolean(2306127125597130248L);
        this.minBitrate = (int) ((ExperimentConfig3) this.params).getInt(565591364666617L, 0);
        ((ExperimentConfig3) this.params).getBoolean(2306127125596671489L);
        // Kept as a long, with no narrowing cast.
        this.lowLatencyWindowMs = ((ExperimentConfig3) this.params).getLong(565591365256443L);
        this.mutedStartEnabled = ((ExperimentConfig3) this.params).getBoolean(284116388023833L);
        // All three step values default to 0.
        this.firstStepMs = (int) ((ExperimentConfig3) this.params).getInt(565591364470006L, 0);
        this.secondStepMs = (int) ((ExperimentConfig3) this.params).getInt(565591364535543L, 0);
        this.thirdStepMs = (int) ((ExperimentConfig3) this.params).getInt(565591364601080L, 0);
        this.seekEnabled = ((ExperimentConfig3) this.params).getBoolean(284116383829518L);
        this.keepAliveEnabled = ((ExperimentConfig3) this.params).getBoolean(284116388089370L);
        ((ExperimentConfig3) this.params).getInt(565591364076785L, 0);
        ((ExperimentConfig3) this.params).getString(847066335347045L);
        ((ExperimentConfig3) this.params).getBoolean(284116389531171L);
        ((ExperimentConfig3) this.params).getBoolean(2306127125596016127L);
        this.scaleFactor = ((ExperimentConfig3) this.params).getDouble(1128541312385169L);
        this.adaptiveAudio = ((ExperimentConfig3) this.params).getBoolean(2306127069762358495L);
        // The long from getLong is narrowed to int here, so only its low 32 bits survive; a stored
        // value above Integer.MAX_VALUE would come out as a different number.
        this.maxBufferBytes = (int) ((ExperimentConfig3) this.params).getLong(563345090478359L);
        // The four live buffer values default to 500, 250, 2500 and 500 ms.
        this.liveBufferMinMs = (int) ((ExperimentConfig3) this.params).getInt(563345090740504L, 500);
        this.liveBufferStepMs = (int) ((ExperimentConfig3) this.params).getInt(563345091068189L, 250);
        this.liveBufferMaxMs = (int) ((ExperimentConfig3) this.params).getInt(563345091002652L, 2500);
        this.liveBufferTargetMs = (int) ((ExperimentConfig3) this.params).getInt(563345090937115L, 500);
        this.dropFramesEnabled = ((ExperimentConfig3) this.params).getBoolean(2306124879327527661L);
        this.strictMode = ((ExperimentConfig3) this.params).getBoolean(2306124879327658735L);
        this.verboseLogging = ((ExperimentConfig3) this.params).getBoolean(2306124879328117488L);
        this.retryCount = (int) ((ExperimentConfig3) this.params).getInt(563345090871578L, 2);
        this.preloadEnabled = ((ExperimentConfig3) this.params).getBoolean(2306124879328183025L);
        this.liveSeekEnabled = ((ExperimentConfig3) this.params).getBoolean(2306124879328248562L);
        this.liveCatchUpEnabled = ((ExperimentConfig3) this.params).getBoolean(2306124879327593198L);
        this.fallbackEnabled = ((ExperimentConfig3) this.params).getBoolean(281870113702636L);
        this.hlsEnabled = ((ExperimentConfig3) this.params).getBoolean(284116389006880L);
        // True when either entry is set; because || short-circuits, the second entry is read only
        // when the first is false.
        boolean z3 = (((ExperimentConfig3) this.params).getBoolean(284116387696152L) || ((ExperimentConfig3) this.params).getBoolean(284116389924389L)) ? true : false;
        this.tlsEnabled = z3;
        this.backgroundEnabled = ((ExperimentConfig3) this.params).getBoolean(284116383763981L);
        this.windowSize = (int) ((ExperimentConfig3) this.params).getInt(565591363814637L, 1000);
        this.upgradeParam = AdaptiveParameter.parse(((ExperimentConfig3) this.params).getString(847066339279210L), this.liveMinBuffer);
        this.downgradeParam = AdaptiveParameter.parse(((ExperimentConfig3) this.params).getString(847066339344747L), this.liveMaxBuffer);
        this.reportEnabled = ((ExperimentConfig3) this.params).getBoolean(284116382780928L);
        this.chunkSizeBytes = (int) ((ExperimentConfig3) this.params).getInt(571028789800000L, 0);
        this.minChunkBytes = (int) ((ExperimentConfig3) this.params).getInt(571028789800001L, 0);
        this.maxChunkBytes = (int) ((ExperimentConfig3) this.params).getInt(571028789800002L, 0);
        this.queueSize = (int) ((ExperimentConfig3) this.params).getInt(571028789800003L, 0);
        this.probeIntervalMs = (int) ((ExperimentConfig3) this.params).getInt(571028789800004L, 0);
        this.ewmaAlpha = (float) ((ExperimentConfig3) this.params).getDouble(1128541320300000L);
        this.liveStreamingEnabled = ((ExperimentConfig3) this.params).getBoolean(288308277300000L);
        this.eventLoggingEnabled = ((ExperimentConfig3) this.params).getBoolean(288308277300001L);
        this.ewmaBetaValue = (int) ((ExperimentConfig3) this.params).getInt(571028789800005L, 0);
        this.strictParsingEnabled = ((ExperimentConfig3) this.params).getBoolean(288308277300002L);
        this.retryOnError = ((ExperimentConfig3) this.params).getBoolean(288308277300003L);
        this.sliceA = (int) ((ExperimentConfig3) this.params).getInt(571028789800006L, 0);
        this.sliceB = (int) ((ExperimentConfig3) this.params).getInt(571028789800007L, 0);
        this.sliceC = (int) ((ExperimentConfig3) this.params).getInt(571028789800008L, 0);
        this.networkProbeEnabled = ((ExperimentConfig3) this.params).getBoolean(288308277300004L);
        this.audioAdaptationEnabled = ((ExperimentConfig3) this.params).getBoolean(288308277300005L);
        this.maxRetryCount = (int) ((ExperimentConfig3) this.params).getInt(571028789800009L, 0);
    }

    /**
     * The unlocked null test lets callers skip the class lock once the instance exists.
     */
    public static final AdaptiveStreamingConfig getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (AdaptiveStreamingConfig.class) {
                // ScopeGuard.enter receives the current instance and the caller's context. When it
                // returns null, nothing is built and whatever instance currently holds, possibly
                // null, is returned.
                ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                if (enter != null) {
                    try {
                        // The instance is built from the application injector rather than from the
                        // caller's context, and VideoFeatureFlags2 is obtained from that injector
                        // first.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        VideoFeatureFlags2.getInstance(applicationInjector);
                        instance = new AdaptiveStreamingConfig(applicationInjector);
                    } finally {
                        // exit runs in finally, so the guard is left even when construction
                        // throws.
                        enter.exit();
                    }
                }
            }
        }
        return instance;
    }
}
