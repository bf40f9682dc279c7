/*
 * Holds the app-wide DIAL casting state: discovered devices, the active comm, the current and
 * previous sessions, connection and player states, and weakly held listeners. Static helpers build
 * future chains on a background executor, one for sending commands and one for the installed-app
 * handshake. State changes are announced by runnables posted to the main-thread executor. Features
 * are switched on or off by GatekeeperStore flags read through the service locator.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dial entry point class Holds information as a "current" marker, and issues operations to a
 * single, currently-managed device.
 */

@Singleton
public final class VideoDialManager {
    public static volatile VideoDialManager instance;
    public ScopeSnapshot injector;
    /**
     * A random UUID fixed at construction. It is passed to SessionSwitchTask and to session
     * creation in CommEventDispatcher.
     */
    public final String sessionId;
    public DialDevice selectedDevice;
    public final Map discoveredDevices;
    /**
     * Device keys already logged by reportDeviceDiscovered, so a device that is recorded here is
     * not logged again.
     */
    private final Set devicesNotified;
    /**
     * Built with weak keys, so registering a listener does not keep it alive. Only keySet is
     * iterated by the notifiers.
     */
    public final ConcurrentMap listeners;
    public DialComm comm;
    public DialCommManager commManager;
    public DialSession currentSession;
    /**
     * Future of the latest session switch. switchSession cancels it before submitting a new
     * switch, and ensureConnected chains the installed-app handshake onto it.
     */
    private ListenableFuture pendingFuture;
    public DialSession previousSession;
    public Integer state;
    public Integer playerState;
    public long lastEventTime;

    /**
     * Registers a state listener with the comm manager. Discovery starts only when the feature
     * flag is on and a second flag is off.
     */
    public VideoDialManager(InjectorLike injector, DialCommManager commManager) {
        this.discoveredDevices = new HashMap();
        this.devicesNotified = new CopyOnWriteArraySet();
        this.state = VisibilityState2.NONE;
        this.playerState = VisibilityState2.UNKNOWN;
        this.lastEventTime = 0L;
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(11, injector);
        this.injector = scopeSnapshot;
        this.commManager = commManager;
        this.sessionId = UuidGenerator.generate().toString();
        ConcurrentMapBuilder mapBuilder = new ConcurrentMapBuilder();
        mapBuilder.setKeyStrength(ReferenceStrength.WEAK);
        this.listeners = mapBuilder.build();
        commManager.listeners.add(new DialManagerStateListener(this));
        if (isEnabled(this) && !((GatekeeperStore)ServiceLocator.getService(5, 41425, this.injector)).getBoolean(284163626241733L)) {
            this.commManager.startDiscovery();
        }

    }

    /**
     * Does nothing when the feature flag is off. Otherwise it moves the current session to
     * previous, cancels any in-flight switch with interruption, and submits a SessionSwitchTask
     * for the new session on a background executor.
     */
    public final void switchSession(DialSession nextSession) {
        if (isEnabled(this)) {
            this.previousSession = this.currentSession;
            this.currentSession = nextSession;
            ListenableFuture previousFuture = this.pendingFuture;
            if (previousFuture != null) {
                previousFuture.cancel(true);
            }

            DialSessionManager sessionManager = (DialSessionManager)ServiceLocator.getService(9, 33138, this.injector);
            DialSession session = this.currentSession;
            String id = this.sessionId;
            this.pendingFuture = ((BackgroundExecutor2)ServiceLocator.getService(1, 33938, sessionManager.injector)).submit(new SessionSwitchTask(sessionManager, session, id));
        }
    }

    /**
     * DIAL is used only when the feature is enabled and the video is not an animated GIF, has no
     * spherical params and is not a live broadcast.
     */
    public final boolean shouldUseDial(VideoPlayerParams params) {
        return isEnabled(this) && !params.isAnimatedGifVideo && !(params.sphericalParams != null) && !LiveBroadcastHelper.isLiveBroadcast(params.broadcastStatus);
    }

    /**
     * With no comm, the chain starts from CommNotReadyCallable and nothing is sent. Otherwise the
     * reply future is taken before the message is sent. Both paths end in
     * CommandResultUnwrapFunction, so callers get the same kind of future either way.
     */
    public static ListenableFuture sendCommand(VideoDialManager manager, DialCommand command) {
        DialComm comm = manager.comm;
        ListenableFuture resultFuture;
        if (comm == null) {
            resultFuture = ((BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector)).submit(new CommNotReadyCallable());
        } else {
            ListenableFuture messageFuture = comm.sendRequest(command.getRequestId());
            manager.comm.sendMessage(command);
            resultFuture = FutureChain.transform(messageFuture, new CommandResultFunction(), (BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector));
        }

        return FutureChain.transform(resultFuture, new CommandResultUnwrapFunction(), (BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector));

    }

    /**
     * Chains onto pendingFuture in four steps. Its string result is sent as the InstalledApp
     * payload. That reply is checked as a next_video result and an InstalledApp query is sent.
     * That reply is checked as a play_video result. InstalledAppCallback is then attached to the
     * final future.
     */
    public static ListenableFuture ensureConnected(VideoDialManager manager) {
        ListenableFuture installedAppListFuture = FutureChain.transformAsync(manager.pendingFuture, new InstalledAppPayloadHandler(manager), (BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector));
        ListenableFuture receiveAllFuture = FutureChain.transformAsync(installedAppListFuture, new NextVideoResultHandler(manager), (BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector));
        ListenableFuture compatFuture = FutureChain.transform(receiveAllFuture, new PlayVideoResultFunction(), (BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector));
        FutureCallbacks.addCallback(compatFuture, new InstalledAppCallback(manager), (BackgroundExecutor2)ServiceLocator.getService(10, 33938, manager.injector));
        return compatFuture;
    }

    /**
     * Logs dial_device_discovered only when a flag is on, the app is reported installed, and the
     * device key has not been logged before. With the flag off, installedFlag stays false and
     * nothing is logged.
     */
    public static void reportDeviceDiscovered(VideoDialManager manager, DialDevice device, AppStatus status) {
        boolean installedFlag = false;
        if (((GatekeeperStore)ServiceLocator.getService(5, 41425, manager.injector)).getBoolean(284163626372807L)) {
            installedFlag = status.installed;
        }

        if (installedFlag) {
            String deviceKey = device.deviceKey;
            if (!manager.devicesNotified.contains(deviceKey)) {
                // The key is recorded before the JSON is built, so if a JSONException causes the
                // early return, the device still counts as notified.
                manager.devicesNotified.add(deviceKey);
                JSONObject data = new JSONObject();

                try {
                    data.put("isAppInstalled", status.installed);
                    data.put("isAppRunning", status.running);
                    data.put("isAppVisible", status.visible);
                    data.put("name", device.friendlyName);
                    data.put("modelNumber", device.modelNumber);
                    data.put("discoveryUrl", device.discoveryUrl);
                    data.put("serviceUrl", device.serviceUrl);
                } catch (JSONException e) {
                    return;
                }

                AnalyticsSink sink = (AnalyticsSink)ServiceLocator.getService(2, 33140, manager.injector);
                String manufacturer = device.manufacturer;
                String modelName = device.modelName;
                String description = data.toString();

                HashMap details = new HashMap();
                details.put("event_description", description);
                details.put("manufacturer", manufacturer);
                details.put("model_name", modelName);
                details.put("casting_device_type", CastingDeviceType.Dial);

                AnalyticsSink.logEvent(sink, "dial_device_discovered", details);
            }
        }

    }

    /**
     * The disconnect is always logged and the reporter reset. The state change and the cleanup
     * runnable happen only when state is not already NONE, so repeated calls post the cleanup
     * once.
     */
    public static void disconnect(VideoDialManager manager) {
        PlaybackReporter reporter = (PlaybackReporter)ServiceLocator.getService(4, 33145, manager.injector);
        reporter.analytics.logEvent(AnalyticsEvent5.DISCONNECTED, "disconnected");
        PlaybackReporter.reset(reporter);
        if (manager.state != VisibilityState2.NONE) {
            manager.state = VisibilityState2.NONE;
            ((MainThreadExecutor2)ServiceLocator.getService(0, 17994, manager.injector)).post(new VideoDialManagerDisconnectRunnable(manager));
        }
    }

    /**
     * Unlike switchSession, this skips the feature flag check and submits no switch task. It only
     * swaps the sessions and posts DialStateChangeNotifier to the main thread.
     */
    public static void setCurrentSession(VideoDialManager manager, DialSession session) {
        manager.previousSession = manager.currentSession;
        manager.currentSession = session;
        ((MainThreadExecutor2)ServiceLocator.getService(0, 17994, manager.injector)).post(new DialStateChangeNotifier(manager));
    }

    /**
     * The master feature flag, read from GatekeeperStore again on every call.
     */
    public static boolean isEnabled(VideoDialManager manager) {
        return ((GatekeeperStore)ServiceLocator.getService(5, 41425, manager.injector)).getBoolean(284163626307270L);
    }
}
