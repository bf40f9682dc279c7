package app.livingroom;

import android.content.ServiceConnection;
import android.os.RemoteException;

import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

/**
 * The process-wide client of the video player service. Warm-up requests go straight to the service
 * while it is connected; until then they wait in the warm-up pool, one per video.
 */
public final class HeroPlayerManager {
    public static final HeroPlayerManager INSTANCE = new HeroPlayerManager();
    public static final HeroPlayerManager sharedInstance = INSTANCE;
    /** The same client, under the name the service's starters use. */
    public static final HeroPlayerManager playerService = INSTANCE;
    private static final int WARMUP_POOL_SIZE = 10;

    public boolean serviceClassInitialized;
    public boolean hasClearedOldCache;
    public ServiceConnection connection;
    public HeroPlayerServiceApi playerServiceApi;
    public long lastDisconnectedTimeMs;
    public WarmupPool warmupPool;
    /** The service as started, with what it was started with; null until started. */
    public Object[] serviceInstance;

    /**
     * Sends a warm-up request to the service, or keeps it for later while the service is not
     * connected or the call fails. With pooled set, the request is also kept in the warm-up pool.
     */
    public final synchronized void enqueue(VideoPlayRequest request, boolean pooled, float weight) {
        HeroPlayerServiceApi api = this.playerServiceApi;
        boolean sent = false;
        if (api != null) {
            try {
                api.warmUpPlayer(request, null, weight);
                sent = true;
            } catch (RemoteException e) {
                Logger2.logError("HeroServiceClient", e, "RemoteException when warmUpPlayer");
            }
        }
        if (pooled || !sent) {
            if (this.warmupPool == null) {
                this.warmupPool = new WarmupPool(WARMUP_POOL_SIZE);
            }
            this.warmupPool.entries.put(request.videoSource.videoId, request);
        }
    }

    /**
     * Starts the video service with the settings it plays with. The service itself runs native
     * code that is not here; what it was started with is kept, and a later start while it runs
     * does nothing.
     */
    public final synchronized void start(android.content.Context context, java.util.Map sourceParams,
            com.facebook.video.heroplayer.setting.HeroPlayerSetting setting, String sessionToken, String traceId,
            com.facebook.video.heroplayer.ipc.TigonTraceListener traceListener,
            com.facebook.video.heroplayer.ipc.TigonTrafficShapingListener trafficShapingListener) {
        if (this.serviceInstance != null) {
            return;
        }
        this.serviceInstance = new Object[]{context, sourceParams, setting, sessionToken, traceId, traceListener, trafficShapingListener};
        this.serviceClassInitialized = true;
    }
}
