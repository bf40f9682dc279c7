/*
 * Runs, as a Runnable, the step that starts the video player service for the FbVpsController it
 * was given, unless preloading is enabled and a service instance already exists. The start happens
 * while holding the controller's lock, inside a trace section that a finally block closes. Before
 * starting, it reads the optional trace and traffic-shaping listeners from the controller's
 * references. When the config enables a local socket proxy, it also launches the shared proxy
 * server thread, at most once.
 */
package app.livingroom;

import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.video.heroplayer.ipc.TigonTraceListener;
import com.facebook.video.heroplayer.ipc.TigonTrafficShapingListener;

import java.util.concurrent.ExecutorService;

public final class ServiceStartTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.exoserviceclient.FbVpsController$2";
    public final FbVpsController controller;

    public ServiceStartTask(FbVpsController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean serviceAlreadyRunning;
        FbVpsController fbVpsController = this.controller;
        // With preloading disabled, this check counts the service as not running, so start is
        // called each time the task runs, whether or not an instance exists.
        if (fbVpsController.playerSettings.isPreloadEnabled && HeroPlayerManager.playerService.serviceInstance != null) {
            serviceAlreadyRunning = true;
        } else {
            serviceAlreadyRunning = false;
        }
        if (!serviceAlreadyRunning) {
            synchronized (fbVpsController) {
                TraceSection.begin("FbVpsControllerImpl.startExoPlayerServiceIfNeeded");
                try {
                    TigonTraceListener tigonTraceListener = null;
                    // If either reference holds nothing, its listener stays null and start
                    // receives that null.
                    if (fbVpsController.traceListenerRef.get() != null) {
                        tigonTraceListener = ((NetworkTraceState) fbVpsController.traceListenerRef.get()).traceListener;
                    }
                    TigonTrafficShapingListener tigonTrafficShapingListener = null;
                    if (fbVpsController.trafficShapingRef.get() != null) {
                        tigonTrafficShapingListener = ((TrafficShapingHolder) fbVpsController.trafficShapingRef.get()).listener;
                    }
                    if (fbVpsController.videoConfig.enableLocalSocketProxy) {
                        ProxyContext proxyContext = new ProxyContext(fbVpsController.appContext);
                        // The flag is set on the singleton on every run that has the proxy
                        // enabled, even when the server is already started.
                        LocalSocketProxyManager.getInstance().proxyEnabled = true;
                        LocalSocketProxyManager proxyManager = LocalSocketProxyManager.getInstance();
                        ExecutorService executorService = fbVpsController.executor;
                        ProxyRequestHandler requestHandler = new ProxyRequestHandler(proxyContext);
                        new ProxyConfig();
                        boolean cacheEnabled = fbVpsController.cacheEnabled;
                        // Start the local socket proxy server only once
                        synchronized (proxyManager) {
                            // Checking and setting the started flag under the manager's lock stops
                            // repeated or concurrent runs from launching a second server thread.
                            // The cache setting and the limit of 10 connections apply only to that
                            // first launch.
                            if (!proxyManager.started) {
                                proxyManager.cacheEnabled = cacheEnabled;
                                proxyManager.maxConnections = 10;
                                new Thread(new ProxyServerRunnable(proxyManager, executorService, requestHandler), "LocalSocketVideoProxy").start();
                                proxyManager.started = true;
                            }
                        }
                    }
                    // The controller lock is still held here, so for each controller only one
                    // start call proceeds at a time.
                    HeroPlayerManager.playerService.start(fbVpsController.context, fbVpsController.sourceParams, fbVpsController.videoConfig, fbVpsController.sessionToken, fbVpsController.traceId, tigonTraceListener, tigonTrafficShapingListener);
                } finally {
                    // Ending in finally keeps the trace section balanced even if start throws.
                    TraceSection.end();
                }
            }
        }
    }
}
