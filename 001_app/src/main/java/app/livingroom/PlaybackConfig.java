/*
 * Reads the player's settings out of the mobile config store once, in the constructor, and keeps
 * them as final fields, so a config made now does not see values the store takes on later.
 * getInstance makes the single shared instance from the application injector, whichever injector
 * asks first, and every later call returns that one. The quick-experiment source is only kept in
 * configSource; no field here is read from it.
 */
package app.livingroom;

/**
 * The video player's settings (binding 33134): the quick-experiment values read by index from
 * configSource, and the mobile config store that the player's gates are read from.
 */
public class PlaybackConfig {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock in getInstance also
     * sees every field the constructor set.
     */
    public static volatile PlaybackConfig instance;

    /**
     * Kept as given; the constructor reads nothing from it.
     */
    public final GatekeeperStore2 configSource;
    /**
     * The same store the fields are read from, typed as Object, so a reader must cast it to reach
     * the store's getters.
     */
    public final Object config;
    // Placeholder ids of this config's own, for no file gives theirs: each reads false, 0 or null
    // until the store holds it, which leaves the choice to the player service.
    public final int threadLimitA;          // 571028789700000
    public final int threadLimitB;          // 571028789700001
    public final boolean flagA;             // 288308277200000
    public final boolean flagB;             // 288308277200001
    public final boolean separateAudioConn; // 288308277200002
    public final int flowControlWindow;     // 571028789700002
    public final boolean urgentExclusive;   // 288308277200003
    public final long urgentDeadlineMs;     // 571028789700003
    public final long exclusivityTimeoutMs; // 571028789700004
    public final boolean ipcExclusive;      // 288308277200004
    public final boolean bandwidthExclusive; // 288308277200005
    public final int pipelineDepth;         // 571028789700005
    public final int windowSizeBytes;       // 571028789700006
    public final int pipelineLimit;         // 571028789700007
    public final boolean urgentRequests;    // 288308277200006
    public final String cdnHost;            // 846636838617500
    public final int priorityLevel;         // 571028789700008
    public final boolean liveAdjust;        // 288308277200007
    public final boolean pauseLowPriority;  // 288308277200008
    public final boolean sliceCache;        // 288308277200009
    public final int bufferMin2;            // 571028789700009
    public final int minBuffer2;            // 571028789700010
    public final int bufferMax2;            // 571028789700011
    public final int chunkFlag;             // 571028789700012
    public final int retryBudget;           // 571028789700013
    public final boolean sslPinned;         // 288308277200010
    public final int slowStartMs;           // 571028789700014
    public final int fastStart;             // 571028789700015
    public final boolean strictRetry;       // 288308277200011
    public final int probeLimit;            // 571028789700016
    public final int probeCount;            // 571028789700017
    public final int maxProbes;             // 571028789700018
    public final boolean http2Override;     // 288308277200012
    public final boolean http2Concurrent;   // 288308277200013
    public final boolean sniffEnabled;      // 288308277200014
    public final boolean bufferFlag;        // 288308277200015
    public final int connectionLimit;       // 571028789700019
    public final boolean overrideEnabled;   // 288308277200016
    public final boolean http2StaticOverride; // 288308277200017
    public final int http2MaxStreams;       // 571028789700020
    public final int idleSessions;          // 571028789700021
    public final boolean useLocalCache;     // 288308277200018

    /**
     * Each field is read with the getter that matches its type: getBoolean for flags, getString
     * for cdnHost, getLong for numbers. The reads do not depend on one another's order, so a new
     * setting can go anywhere in the list, but it must also be declared final above, since a final
     * field left unset does not compile.
     */
    public PlaybackConfig(GatekeeperStore2 qeSource, GatekeeperStore gatekeeperStore) {
        this.configSource = qeSource;
        this.config = gatekeeperStore;
        // The int fields keep only the low 32 bits of the stored long: a store value of 4294967297
        // becomes 1 and 2147483648 becomes -2147483648; only values within the int range come
        // through unchanged.
        this.threadLimitA = (int) gatekeeperStore.getLong(571028789700000L);
        this.threadLimitB = (int) gatekeeperStore.getLong(571028789700001L);
        this.flagA = gatekeeperStore.getBoolean(288308277200000L);
        this.flagB = gatekeeperStore.getBoolean(288308277200001L);
        this.separateAudioConn = gatekeeperStore.getBoolean(288308277200002L);
        this.flowControlWindow = (int) gatekeeperStore.getLong(571028789700002L);
        this.urgentExclusive = gatekeeperStore.getBoolean(288308277200003L);
        // This and the next value stay long, so no bits are lost, unlike slowStartMs, which is
        // cast to int.
        this.urgentDeadlineMs = gatekeeperStore.getLong(571028789700003L);
        this.exclusivityTimeoutMs = gatekeeperStore.getLong(571028789700004L);
        this.ipcExclusive = gatekeeperStore.getBoolean(288308277200004L);
        this.bandwidthExclusive = gatekeeperStore.getBoolean(288308277200005L);
        this.pipelineDepth = (int) gatekeeperStore.getLong(571028789700005L);
        this.windowSizeBytes = (int) gatekeeperStore.getLong(571028789700006L);
        this.pipelineLimit = (int) gatekeeperStore.getLong(571028789700007L);
        this.urgentRequests = gatekeeperStore.getBoolean(288308277200006L);
        // The only string setting; it is stored as returned, with no check for null or empty.
        this.cdnHost = gatekeeperStore.getString(846636838617500L);
        this.priorityLevel = (int) gatekeeperStore.getLong(571028789700008L);
        this.liveAdjust = gatekeeperStore.getBoolean(288308277200007L);
        this.pauseLowPriority = gatekeeperStore.getBoolean(288308277200008L);
        this.sliceCache = gatekeeperStore.getBoolean(288308277200009L);
        this.bufferMin2 = (int) gatekeeperStore.getLong(571028789700009L);
        this.minBuffer2 = (int) gatekeeperStore.getLong(571028789700010L);
        this.bufferMax2 = (int) gatekeeperStore.getLong(571028789700011L);
        this.chunkFlag = (int) gatekeeperStore.getLong(571028789700012L);
        this.retryBudget = (int) gatekeeperStore.getLong(571028789700013L);
        this.sslPinned = gatekeeperStore.getBoolean(288308277200010L);
        this.slowStartMs = (int) gatekeeperStore.getLong(571028789700014L);
        this.fastStart = (int) gatekeeperStore.getLong(571028789700015L);
        this.strictRetry = gatekeeperStore.getBoolean(288308277200011L);
        this.probeLimit = (int) gatekeeperStore.getLong(571028789700016L);
        this.probeCount = (int) gatekeeperStore.getLong(571028789700017L);
        this.maxProbes = (int) gatekeeperStore.getLong(571028789700018L);
        this.http2Override = gatekeeperStore.getBoolean(288308277200012L);
        this.http2Concurrent = gatekeeperStore.getBoolean(288308277200013L);
        this.sniffEnabled = gatekeeperStore.getBoolean(288308277200014L);
        this.bufferFlag = gatekeeperStore.getBoolean(288308277200015L);
        this.connectionLimit = (int) gatekeeperStore.getLong(571028789700019L);
        this.overrideEnabled = gatekeeperStore.getBoolean(288308277200016L);
        this.http2StaticOverride = gatekeeperStore.getBoolean(288308277200017L);
        this.http2MaxStreams = (int) gatekeeperStore.getLong(571028789700020L);
        this.idleSessions = (int) gatekeeperStore.getLong(571028789700021L);
        this.useLocalCache = gatekeeperStore.getBoolean(288308277200018L);
    }

    public static PlaybackConfig getInstance(InjectorLike injector) {
        // First check without the lock, so calls made after the instance exists take no lock at
        // all.
        if (instance == null) {
            synchronized (PlaybackConfig.class) {
                // Checked again under the lock, since another thread may have built the instance
                // while this one waited; without it two instances could be made and one caller
                // would hold a config that later calls do not return.
                if (instance == null) {
                    // The application injector, not the caller's, supplies both stores, so the
                    // shared config does not depend on which scope asked first.
                    InjectorContext applicationInjector = injector.getApplicationInjector();
                    instance = new PlaybackConfig(GatekeeperProvider.getInstance(applicationInjector), MobileConfigProvider.getInstance(applicationInjector));
                }
            }
        }
        return instance;
    }
}
