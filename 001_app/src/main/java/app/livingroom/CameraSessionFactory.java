/*
 * Builds the camera device object for a requested facing and mode. resolveMode picks live or
 * standard capture. Live mode, traced sampling or a forced-standard request get a
 * LiveCameraTransaction on the shared transaction manager's looper. Any other request builds a
 * pending session. The warmed-up session in WarmUpState takes it if it matches and is unclaimed;
 * otherwise it goes with the cached ActiveSession into a new CameraSession2. The transaction
 * manager and the ActiveSession are process-wide and created lazily.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import java.util.UUID;

public final class CameraSessionFactory {
    /**
     * Created on the first standard-path call that finds no warm session, under the class lock.
     */
    public static ActiveSession cachedSession;
    /**
     * Built lazily by getTransactionManager. Its background thread's looper drives the live
     * transactions.
     */
    private static TransactionManager transactionManager;

    private static final CameraSessionFactory INSTANCE = new CameraSessionFactory();

    private CameraSessionFactory() {
    }

    /** The one factory, as the injector hands it out. */
    public static CameraSessionFactory getInstance(InjectorContext injectorContext) {
        // The injector context is not read; every call returns the same instance.
        return INSTANCE;
    }

    /**
     * synchronized, so concurrent first calls build only one manager; the settings argument is not
     * read.
     */
    public static synchronized TransactionManager getTransactionManager(TraceConfigState settings) {
        if (transactionManager == null) {
            transactionManager = new TransactionManager(new BackgroundThread2("CameraTransactionManager", -1));
        }
        return transactionManager;
    }

    public static CameraDevice2 createCameraTransaction(Context context, CameraFacing2 cameraKind, CameraLogger logger, Integer mode, TraceConfigState settings, boolean pauseRenderThread) {
        // A null logger becomes a NoOpLogger, so later logger calls need no null checks.
        if (logger == null) {
            logger = new NoOpLogger();
        }
        Integer captureMode = resolveMode(context, mode, settings);
        logger.getExtras().versionCode = AppVersionCache.getVersionCode(context);
        CameraDevice2 newLiveCameraTransaction;
        // resolveMode returns the VisibilityState2 constants themselves, so an identity comparison
        // finds them.
        if (captureMode == VisibilityState2.LIVE) {
            newLiveCameraTransaction = new LiveCameraTransaction(context, cameraKind, logger, settings, getTransactionManager(settings).backgroundThread.getHandler().getLooper(), true, pauseRenderThread);
            return newLiveCameraTransaction;
        }
        // This tests the caller's raw mode, not the resolved one. Only traced sampling or an
        // explicit FORCE_STANDARD takes this live transaction without the live flag.
        if (settings.sampler.isTraced() || mode == VisibilityState2.FORCE_STANDARD) {
            Looper handlerLooper = getTransactionManager(settings).backgroundThread.getHandler().getLooper();
            return new LiveCameraTransaction(context, cameraKind, logger, settings, handlerLooper, false, pauseRenderThread);
        }
        TransactionManager transactionManager = getTransactionManager(settings);
        // Each standard session gets a fresh random UUID as its id.
        String sessionId = UUID.randomUUID().toString();
        FlashController2 flashController = new FlashController2(logger);
        SessionBuilder2 sessionBuilder = new SessionBuilder2(cameraKind, sessionId);
        sessionBuilder.logger = logger;
        sessionBuilder.controller = flashController;
        PendingSession pendingSession = new PendingSession(sessionBuilder);
        CameraDevice2 session = null;
        // Reuse the warmed-up session when it matches the requested camera and mode
        synchronized (WarmUpState.class) {
            if (WarmUpState.warmedUpSession != null) {
                // A match needs both the same facing and the same resolved mode. If the matching
                // session is already claimed, it is left alone and a new session is built.
                if (cameraKind == WarmUpState.warmedUpSession.getCameraKind() && captureMode == WarmUpState.warmedUpSession.getMode()) {
                    if (!WarmUpState.sessionClaimed) {
                        // Claiming gives the warm session this call's pending session and stamps
                        // the release time. It also marks the session claimed so a second caller
                        // cannot take it.
                        WarmUpState.warmedUpSession.pendingSession = pendingSession;
                        if (WarmUpState.warmUpTimings != null) {
                            WarmUpState.warmUpTimings.releaseTime = Long.valueOf(SystemClock.uptimeMillis());
                        }
                        WarmUpState.sessionClaimed = true;
                        session = WarmUpState.warmedUpSession;
                    }
                } else {
                    // A warm session for another facing or mode is released and closed before a
                    // new session is built.
                    if (WarmUpState.warmUpTimings != null) {
                        WarmUpState.warmUpTimings.releaseTime = Long.valueOf(SystemClock.uptimeMillis());
                    }
                    WarmUpState.release(true);
                }
            }
        }
        if (session == null) {
            ActiveSession activeSession;
            // One ActiveSession is built from the application context and reused. Every call
            // clears its preview buffers and replaces its trace config.
            synchronized (CameraSessionFactory.class) {
                if (cachedSession == null) {
                    cachedSession = new ActiveSession(context.getApplicationContext());
                }
                // Callback buffers left by an earlier session are cleared before the shared
                // session is reused.
                cachedSession.preview.clearCallbackBuffers();
                activeSession = cachedSession;
                activeSession.traceConfig = settings;
            }
            // Built outside the lock; every such session shares the one cached ActiveSession.
            return new CameraSession2(activeSession, transactionManager, pendingSession, settings);
        }
        return session;
    }

    /**
     * Forced modes win. Otherwise LIVE is chosen only when the device supports it and sampling is
     * advanced. Example: mode null, live support and advanced sampling give LIVE; without live
     * support the result is STANDARD.
     */
    public static Integer resolveMode(Context context, Integer mode, TraceConfigState settings) {
        Integer captureMode;
        if (mode == VisibilityState2.FORCE_STANDARD) {
            captureMode = VisibilityState2.STANDARD;
        } else if (mode == VisibilityState2.FORCE_LIVE) {
            captureMode = VisibilityState2.LIVE;
        } else if (CameraInfoUtil.supportsLiveMode(context) && settings.sampler.isAdvanced()) {
            captureMode = VisibilityState2.LIVE;
        } else {
            captureMode = VisibilityState2.STANDARD;
        }
        return captureMode;
    }
}
