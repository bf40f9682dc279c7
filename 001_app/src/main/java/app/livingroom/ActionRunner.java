package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The interstitial manager: for a trigger it hands out the interstitial (nux, tooltip, promotion)
 * controller of a class while that interstitial is due, and keeps which interstitials were shown
 * when and which were seen for good. One instance serves the whole app.
 */
public class ActionRunner {
    /** Held by a caller while it checks a trigger and acts on the answer, so two checks don't interleave. */
    public final Guard guard = new Guard();
    private static volatile ActionRunner instance;
    private final InjectorLike injector;
    private final Map<Class, InterstitialController> controllers = new HashMap<>();
    private final Map<String, Long> lastShownTimes = new HashMap<>();
    private final Set<String> seenIds = new HashSet<>();
    private final ImpressionLog impressionLog = new ImpressionLog();

    public ActionRunner(InjectorLike injector) {
        this.injector = injector;
    }

    public static ActionRunner getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ActionRunner.class) {
                if (instance == null) {
                    instance = new ActionRunner(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /**
     * The controller of cls when it answers trigger, has not been seen for good, and its last
     * impression lies at least its minimum delay back (a day unless the controller says otherwise);
     * null otherwise.
     */
    public final synchronized <T> T getController(InterstitialTrigger trigger, Class<T> cls) {
        InterstitialController controller = controllerOf(cls);
        if (controller == null || controller.getTriggers() == null || !controller.getTriggers().contains(trigger)) {
            return null;
        }
        return isDue(controller) ? cls.cast(controller) : null;
    }

    /** Whether the controller of cls is due for trigger now. */
    public final boolean runTrigger(InterstitialTrigger trigger, Class<?> cls) {
        return getController(trigger, cls) != null;
    }

    /** The first controller built so far that answers trigger and is due; null when none is. */
    public final synchronized InterstitialController getController(InterstitialTrigger trigger) {
        for (InterstitialController controller : getControllers(trigger)) {
            if (isDue(controller)) {
                return controller;
            }
        }
        return null;
    }

    private boolean isDue(InterstitialController controller) {
        String id = controller.getInterstitialId();
        if (this.seenIds.contains(id)) {
            return false;
        }
        Long lastShown = this.lastShownTimes.get(id);
        long minDelayMs = controller instanceof AbstractInterstitialController ? ((AbstractInterstitialController) controller).getMinImpressionDelayMs() : 86400000L;
        return lastShown == null || System.currentTimeMillis() - lastShown >= minDelayMs;
    }

    /** Whether controller is due to show for trigger now. */
    public final boolean isRunning(InterstitialController controller, InterstitialTrigger trigger) {
        return runTrigger(trigger, controller.getClass());
    }

    /** Starts controller's showing: its impression counts from now. */
    public final void start(InterstitialController controller) {
        markShown(controller.getInterstitialId());
    }

    /** Counts an impression of the interstitial now. */
    public final synchronized void markShown(String interstitialId) {
        long now = System.currentTimeMillis();
        this.lastShownTimes.put(interstitialId, now);
        for (InterstitialController controller : this.controllers.values()) {
            if (controller instanceof AbstractInterstitialController && interstitialId.equals(controller.getInterstitialId())) {
                ((AbstractInterstitialController) controller).setLastShownTime(now);
            }
        }
    }

    /** Where a trigger logs that it showed its interstitial; each logged event counts an impression. */
    public final ImpressionLog getLogger() {
        return this.impressionLog;
    }

    public final ImpressionLog getImpressionTracker() {
        return getLogger();
    }

    public final ImpressionLog getInterstitialLogger() {
        return getLogger();
    }

    public final ImpressionLog getNuxTracker() {
        return getLogger();
    }

    public final InterstitialController getBestController(InterstitialTrigger trigger) {
        return getController(trigger);
    }

    public final <T> T getBestInterstitial(InterstitialTrigger trigger, Class<T> cls) {
        return getController(trigger, cls);
    }

    public final <T> T getEligibleController(InterstitialTrigger trigger, Class<T> cls) {
        return getController(trigger, cls);
    }

    public final ImpressionLog getNuxLogger() {
        return this.impressionLog;
    }

    public final class ImpressionLog {
        public void logEvent(String interstitialId) {
            markShown(interstitialId);
        }

        public void logShow(String interstitialId) {
            markShown(interstitialId);
        }

        public void markShown(String interstitialId) {
            ActionRunner.this.markShown(interstitialId);
        }

        public void recordImpression(String interstitialId) {
            ActionRunner.this.markShown(interstitialId);
        }

        public void logImpression(String interstitialId) {
            ActionRunner.this.markShown(interstitialId);
        }

        /** The user closed the interstitial: it is not handed out again. */
        public void logHide(String interstitialId) {
            markSeen(interstitialId);
        }
    }

    /** The interstitial is not handed out again. */
    public final synchronized void markSeen(String interstitialId) {
        this.seenIds.add(interstitialId);
    }

    /** Forgets the interstitial's impressions and seen state, so it is due again. */
    public final synchronized void reset(String interstitialId) {
        this.seenIds.remove(interstitialId);
        this.lastShownTimes.remove(interstitialId);
    }

    /** The controller built so far whose interstitial has this id, due or not; null when none is. */
    public final synchronized InterstitialController getInterstitial(String interstitialId) {
        for (InterstitialController controller : this.controllers.values()) {
            if (interstitialId.equals(controller.getInterstitialId())) {
                return controller;
            }
        }
        return null;
    }

    /** The controller built so far whose interstitial has this id, when it is of cls; null otherwise. */
    public final synchronized <T> T getCachedModel(String interstitialId, Class<T> cls) {
        InterstitialController controller = getInterstitial(interstitialId);
        return cls.isInstance(controller) ? cls.cast(controller) : null;
    }

    /** Whether the interstitial may be shown now, by the rule of the given type; false for none. */
    public final synchronized boolean isInterstitialEligible(InterstitialController controller, InterstitialTypes type) {
        return controller != null && isDue(controller);
    }

    /** The controllers built so far that answer trigger, due or not. */
    public final synchronized List<InterstitialController> getControllers(InterstitialTrigger trigger) {
        List<InterstitialController> answering = new ArrayList<>();
        for (InterstitialController controller : this.controllers.values()) {
            if (controller.getTriggers() != null && controller.getTriggers().contains(trigger)) {
                answering.add(controller);
            }
        }
        return answering;
    }

    /** The one controller of cls, built on first use from its injector or no-argument constructor. */
    private InterstitialController controllerOf(Class cls) {
        InterstitialController controller = this.controllers.get(cls);
        if (controller == null && InterstitialController.class.isAssignableFrom(cls)) {
            try {
                for (Constructor constructor : cls.getConstructors()) {
                    Class[] params = constructor.getParameterTypes();
                    if (params.length == 1 && params[0].isInstance(this.injector)) {
                        controller = (InterstitialController) constructor.newInstance(this.injector);
                    } else if (params.length == 0 && controller == null) {
                        controller = (InterstitialController) constructor.newInstance();
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build the interstitial " + cls.getName(), e);
            }
            if (controller != null) {
                this.controllers.put(cls, controller);
            }
        }
        return controller;
    }

    /** A lock taken with acquire and given back with release, by the thread that took it. */
    public static final class Guard {
        private final ReentrantLock lock = new ReentrantLock();

        public void acquire() {
            this.lock.lock();
        }

        public void release() {
            this.lock.unlock();
        }
    }

    /** The controller of cls when its id is interstitialId, built if need be; null otherwise. */
    public final synchronized <T> T getController(String interstitialId, Class<T> cls) {
        InterstitialController controller = controllerOf(cls);
        return controller != null && interstitialId.equals(controller.getInterstitialId()) ? cls.cast(controller) : null;
    }

    /** Where interstitial impressions are kept: marking one shown counts it from now. */
    public final ImpressionLog getInterstitialStore() {
        return getLogger();
    }
}
