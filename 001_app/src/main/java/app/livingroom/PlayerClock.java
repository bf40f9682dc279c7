package app.livingroom;

import java.util.UUID;

import com.facebook.tigon.videoengine.TigonDataSourceFactory;

/**
 * The player service's clock, with the id of this run of the service and the data source
 * factories its plays fetch live and on-demand video through (native until Liger ones are set).
 */
public final class PlayerClock {
    public static final PlayerClock INSTANCE = new PlayerClock();

    public static TigonDataSourceFactory nativeDataSourceFactory = new TigonDataSourceFactory(null);
    public static TigonDataSourceFactory liveDataSourceFactory = nativeDataSourceFactory;
    public static TigonDataSourceFactory vodDataSourceFactory = nativeDataSourceFactory;

    private final String instanceId = UUID.randomUUID().toString();

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
