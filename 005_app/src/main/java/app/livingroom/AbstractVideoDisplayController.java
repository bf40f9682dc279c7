/*
 * Routes display and view-attach calls to one of three controller kinds by checking the runtime
 * type: GrootVideoController, EventVideoController, and otherwise InlineVideoController.
 * onDisplayed calls handleDisplay with attaching allowed, while attachVideoView only attaches the
 * view and keeps no display bookkeeping. Inline and Groot controllers log a perf marker on every
 * call, but they do their display work only while their displayed flag is false, so repeated
 * display calls do nothing more. Event controllers only send a DisplayEvent through their Litho
 * event handler. Any subclass that is none of these types reaches the unconditional inline cast
 * and fails with ClassCastException.
 */
package app.livingroom;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.facebook.litho.EventHandler;

import java.lang.ref.WeakReference;

public abstract class AbstractVideoDisplayController extends VideoControllerBase {
    public AbstractVideoDisplayController(String str) {
        super(str);
    }

    @Override
    public void onDisplayed(Object obj) {
        // Passes true so that a first display may also attach the view synchronously, subject to
        // the async-attach checks in handleDisplay.
        handleDisplay(obj, true);
    }

    /**
     * The argument must be a ViewGroup for Groot controllers and a DisplayTarget for inline ones.
     * For event controllers the call does nothing.
     */
    public final void attachVideoView(Object obj) {
        if (!(this instanceof GrootVideoController)) {
            if (!(this instanceof EventVideoController)) {
                InlineVideoController.attachView((InlineVideoController) this, (DisplayTarget) obj);
                return;
            }
            return;
        }
        GrootVideoController.attachView((GrootVideoController) this, (ViewGroup) obj);
    }

    /**
     * z only allows the synchronous attach. Even when z is true, the attach is skipped while async
     * attach is enabled and AsyncAttachSupport is available.
     */
    public final void handleDisplay(Object obj, boolean z) {
        if (!(this instanceof GrootVideoController)) {
            if (!(this instanceof EventVideoController)) {
                InlineVideoController inlineController = (InlineVideoController) this;
                DisplayTarget target = (DisplayTarget) obj;
                // Logged before the displayed check, so every repeated display call still produces
                // a marker.
                inlineController.perfLogger.markEvent("videoControllerOnDisplay", ((VideoControllerBase) inlineController).videoId, inlineController.playerOrigin, null);
                if (!inlineController.displayed) {
                    // Set before attaching and notifying the target, so only the first display
                    // call reaches attachView and onDisplay.
                    inlineController.displayed = true;
                    // Example: z true, asyncAttachEnabled true, AsyncAttachSupport.available false
                    // gives !true || !false = true, so the view is attached here.
                    if (z && (!inlineController.config.asyncAttachEnabled || !AsyncAttachSupport.available)) {
                        InlineVideoController.attachView(inlineController, target);
                    }
                    ((DisplayAware) target).onDisplay();
                }
            } else {
                // When the event controller has no handler, the display is dropped without any
                // effect.
                EventHandler handler = ((EventVideoController) this).eventHandler;
                if (handler != null) {
                    DisplayEvent event = new DisplayEvent();
                    event.state = 1;
                    handler.dispatchInfo.getEventDispatcher().dispatchOnEvent(handler, event);
                    return;
                }
            }
            return;
        }
        GrootVideoController grootController = (GrootVideoController) this;
        ViewGroup group = (ViewGroup) obj;
        // The section is opened before the try, and the finally closes it even if a service lookup
        // or attach throws.
        Tracer.beginSection("GrootVideoController.onDisplay");
        ((VideoPerfLogger) ServiceLocator.getService(1, 33096, grootController.mInjector)).markEvent("videoControllerOnDisplay", ((VideoControllerBase) grootController).videoId, grootController.playerOrigin, null);
        try {
            if (!grootController.displayed) {
                // The request is looked up once and used later for both the event bus and the
                // deferred-attach check.
                PluginRequest request = ((PlaybackCacheConfig) ServiceLocator.getService(2, 32989, grootController.mInjector)).getPluginRequest(((VideoControllerBase) grootController).videoId, grootController.getPlayerOrigin());
                ScopeSnapshot injector = grootController.mInjector;
                if (((VideoFeatureFlags) ServiceLocator.getService(6, 32988, injector)).enableCoverImageTracking) {
                    CoverImageStats stats = ((PlaybackCacheConfig) ServiceLocator.getService(2, 32989, injector)).getCoverImageStats(((VideoControllerBase) grootController).videoId, grootController.playerOrigin);
                    if (stats != null) {
                        // When cover tracking is on and a stats entry exists, the display time is
                        // stored as an uptime-millis string under VIDEO_ON_DISPLAY.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        stats.markers.put(CoverMetricKey.VIDEO_ON_DISPLAY, Long.toString(uptimeMillis));
                    }
                }
                grootController.displayed = true;
                // Clears the playback state's pending-display mark together with setting
                // displayed.
                grootController.playbackState.displayPending = false;
                VideoFeatureFlags flags = (VideoFeatureFlags) ServiceLocator.getService(6, 32988, grootController.mInjector);
                // Either flag is enough. The event is still skipped when the request has no event
                // bus.
                if (flags.isDisplayEventEnabled || flags.isGrootDisplayEventEnabled) {
                    VideoPlayerEventBus eventBus = request.getEventBus();
                    if (eventBus != null) {
                        eventBus.dispatchEvent(new VideoDisplayEvent());
                    }
                }
                // Attaching needs three things: z is true, the sync path applies (async off or
                // unsupported), and no deferred attach is in effect. Example: hasDeferredAttach
                // true and isDeferredAttachEnabled true means no attach here.
                if (z && (!((VideoFeatureFlags2) ServiceLocator.getService(7, 33084, grootController.mInjector)).asyncAttachEnabled || !AsyncAttachSupport.available)
                        && (!request.hasDeferredAttach() || !((VideoFeatureFlags) ServiceLocator.getService(6, 32988, grootController.mInjector)).isDeferredAttachEnabled())) {
                    GrootVideoController.attachView(grootController, group);
                }
                // Forward the display to a linked controller when its container is still alive.
                if (((ExperimentsHolder) ServiceLocator.getService(8, 32777, grootController.mInjector)).isEnabled() && grootController.linkedControllerRef != null && grootController.containerRef.get() != null) {
                    // The linked controller is held weakly, so get may return null and the
                    // forwarding is skipped.
                    LinkedVideoController linkedController = (LinkedVideoController) grootController.linkedControllerRef.get();
                    if (linkedController != null && grootController.containerRef.get() instanceof VideoContainer) {
                        VideoContainer container = (VideoContainer) grootController.containerRef.get();
                        // Gives the linked controller a fresh weak reference to the container
                        // before its onDisplayed runs, so the reference is already set during that
                        // call.
                        linkedController.viewRef = new WeakReference<>(container);
                        linkedController.onDisplayed(group);
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
    }
}
