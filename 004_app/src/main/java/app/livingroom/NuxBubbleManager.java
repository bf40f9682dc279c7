/*
 * Manages a NUX bubble view inside a container for a context scope. attachToContainer must come
 * first: it stores a weak reference to the container and registers a listener with the lifecycle
 * registry once. showBubble inflates a BubbleSpec's layout into that container and returns the
 * view, and positionBubble places the current bubbleView next to the spec's anchor. dismissBubble
 * and hideBubble take the bubble down; hideBubble also removes it and clears bubbleView and
 * pendingBubble. The static helpers take the manager as an argument and read and write its public
 * fields directly.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.ContextScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

@ContextScoped
public final class NuxBubbleManager {

    /**
     * Shared scope helper that getInstance obtains, enters and releases under the class lock.
     */
    private static ContextScopedInjection sInstanceProvider;
    public final Context appContext;
    private final LayoutInflater inflater;
    public final ScreenMetrics2 interstitialLogger;
    public final LifecycleRegistry eventBus;
    public final ErrorReporter7 viewMetrics;
    public final MainThreadExecutor2 nuxLogger;
    public InterstitialTrigger trigger;
    /**
     * Keys are held weakly, so an entry goes away once its key is no longer strongly reachable
     * elsewhere.
     */
    public WeakHashMap viewTriggers;
    public WeakHashMap viewBubbles;
    public BusyStateListener viewListener;
    /**
     * Held weakly so the manager does not keep a removed container alive; every use checks both
     * the reference and its referent for null.
     */
    public WeakReference containerRef;
    public BubbleView bubbleView;
    public BubbleSpec pendingBubble;
    public int visibilityState;
    /**
     * dismissBubble clears this before any other step.
     */
    public Runnable hideRunnable;
    public final Set sortedTriggers;

    private NuxBubbleManager(InjectorContext injector) {
        bubbleView = null;
        containerRef = null;
        visibilityState = 0;
        viewBubbles = new WeakHashMap();
        viewTriggers = new WeakHashMap();
        sortedTriggers = new TreeSet();
        appContext = ContextProvider.of(injector);
        inflater = ResourcesProvider.getLayoutInflater(injector);
        interstitialLogger = ScreenMetrics2.of(injector);
        eventBus = LifecycleRegistry.of(injector);
        viewMetrics = LoggerProvider2.of(injector);
        nuxLogger = MainThreadExecutor2.of(injector);
        // Starts as the UNKNOWN trigger until attachToContainer records a real one.
        trigger = new InterstitialTrigger(InterstitialTrigger.Action.UNKNOWN);
    }

    /**
     * Returns the instance for the injector's context scope, creating it when enter returns true.
     */
    public static final NuxBubbleManager getInstance(InjectorContext injector) {
        Class<NuxBubbleManager> class1 = NuxBubbleManager.class;
        // The class lock serializes access to the shared sInstanceProvider across threads.
        synchronized (class1) {
            ContextScopedInjection contextscopedinjection2 = sInstanceProvider = ContextScopedInjection.obtain(sInstanceProvider);
            NuxBubbleManager nuxbubblemanager;
            try {
                if (contextscopedinjection2.enter(injector)) {
                    // The new instance is built with the scope-aware injector, not the caller's.
                    injector = (InjectorContext) sInstanceProvider.getScopeAwareInjector();
                    sInstanceProvider.value = new NuxBubbleManager(injector);
                }
                contextscopedinjection2 = sInstanceProvider;
                nuxbubblemanager = (NuxBubbleManager) contextscopedinjection2.value;
            } catch (Throwable e) {
                sInstanceProvider.release();
                throw e;
            }
            // The normal path releases the same scope object before returning.
            contextscopedinjection2.release();

            return nuxbubblemanager;
        }
    }

    /**
     * Returns null when there is no spec, no container reference, or the container has been
     * collected. It does not set bubbleView, so the caller stores the returned view.
     */
    public static BubbleView showBubble(NuxBubbleManager bubbleManager, BubbleSpec pendingBubble) {
        BubbleView bubble = null;
        if (pendingBubble != null && bubbleManager.containerRef != null) {
            ViewGroup viewGroup = (ViewGroup) bubbleManager.containerRef.get();
            if (viewGroup != null) {
                // Inflated with the container as parent for layout parameters but not attached; it
                // is added explicitly below.
                bubble = (BubbleView) bubbleManager.inflater.inflate(pendingBubble.layoutResId, viewGroup, false);
                bubble.setBubbleBody(pendingBubble.bodyText);
                bubble.setContentDescription(pendingBubble.bodyText);
                bubble.setOnClickListener(new BubbleClickListener(bubbleManager, pendingBubble));
                // The click and dismiss listeners both capture the manager and the spec.
                bubble.dismissListener = new BubbleDismissListener(bubbleManager, pendingBubble);
                viewGroup.addView(bubble);
            }
        }

        return bubble;
    }

    /**
     * Does nothing when no bubble is current.
     */
    public static void hideBubble(NuxBubbleManager bubbleManager) {
        if (bubbleManager.bubbleView != null) {
            // Listeners are cleared first so the detached view cannot call back into the manager.
            bubbleManager.bubbleView.dismissListener = null;
            bubbleManager.bubbleView.setOnClickListener(null);
            if (bubbleManager.containerRef != null) {
                ViewGroup viewGroup = (ViewGroup) bubbleManager.containerRef.get();
                if (viewGroup != null) {
                    viewGroup.removeView(bubbleManager.bubbleView);
                }
            }
            // Clearing both fields marks that no bubble is current, whether or not the container
            // was still alive.
            bubbleManager.bubbleView = null;
            bubbleManager.pendingBubble = null;
        }
    }

    /**
     * Expects bubbleView to be non-null and already measured, since its height and width are read.
     * Returns without change if the anchor or the container is gone.
     */
    public static void positionBubble(NuxBubbleManager bubbleManager, BubbleSpec bubbleSpec) {
        View view = bubbleSpec.anchorRef.get();
        if (view != null && bubbleManager.containerRef != null) {
            ViewGroup viewGroup = (ViewGroup) bubbleManager.containerRef.get();
            if (viewGroup != null) {
                int ai[] = new int[2];
                int ai1[] = new int[2];
                view.getLocationInWindow(ai);
                viewGroup.getLocationInWindow(ai1);
                // Y is the anchor's top relative to the container, moved up by the bubble's height
                // when above is set, plus the spec's dp offset in pixels. With the anchor at y
                // 500, the container at y 100 and an 80-tall bubble above, this gives 400 - 80 =
                // 320 before the offset.
                int i = ai[1] - ai1[1];
                if (bubbleSpec.above) {
                    i -= bubbleManager.bubbleView.getHeight();
                }
                i += DensityUtil.toPx(bubbleManager.appContext, bubbleSpec.offset);
                bubbleManager.bubbleView.setTranslationY(i);
                // X is the anchor's left relative to the container, minus the bubble width, plus
                // the nub's right margin, half the nub width and half the anchor width. Take an
                // anchor at x 300 that is 80 wide, a container at x 0, a 200-wide bubble, a 16
                // margin and a 20-wide nub: 100 + 16 + 10 + 40 = 166.
                i = (ai[0] - ai1[0]) - bubbleManager.bubbleView.getWidth();
                int j = bubbleManager.bubbleView.getNubRightMargin();
                j += bubbleManager.bubbleView.nubView.getMeasuredWidth() / 2;
                j += i;
                i = view.getWidth() / 2;
                j += i;
                bubbleManager.bubbleView.setTranslationX(j);

                return;
            }
        }
    }

    /**
     * When flag is false the view is hidden at once. Either way it is marked DISMISSED and its
     * progress goes to 0, animated by the spring if it is animating and set directly otherwise.
     * Clearing hideRunnable first forgets any stored hide runnable.
     */
    public static void dismissBubble(NuxBubbleManager bubbleManager, boolean flag) {
        bubbleManager.hideRunnable = null;
        if (bubbleManager.bubbleView != null) {
            if (!flag) {
                bubbleManager.bubbleView.setVisibility(View.GONE);
            }
            bubbleManager.bubbleView.state = VisibilityState2.DISMISSED;
            if (bubbleManager.bubbleView.animating) {
                bubbleManager.bubbleView.spring.animateTo(0.0D);

                return;
            } else {
                BubbleView.setProgress(bubbleManager.bubbleView, 0.0F);
            }
        }
    }

    // True while the bubble is shown and its spring has not settled yet.
    public static boolean isBubbleVisible(NuxBubbleManager bubbleManager) {
        if (bubbleManager.bubbleView != null && bubbleManager.bubbleView.isShown()) {
            Spring spring = bubbleManager.bubbleView.spring;
            boolean flag;
            // A null spring counts as settled, so the method returns false. A spring at rest still
            // counts as unsettled while its value is at least threshold away from 0: with value
            // 0.5 and threshold 0.01 this returns true.
            if (spring != null && (!spring.isAtRest() || !(Math.abs(spring.getCurrentValue()) < spring.threshold))) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag) return true;
        }
        return false;
    }

    /**
     * Records the trigger, hides the current bubble when switching to a different live container,
     * registers the listener only on the first call, then points containerRef at the new group.
     */
    public final void attachToContainer(ViewGroup viewGroup, InterstitialTrigger interstitialtrigger) {
        trigger = interstitialtrigger;
        // Only a change to a different live container hides the bubble; reattaching the same group
        // keeps it.
        if (containerRef != null && containerRef.get() != null && containerRef.get() != viewGroup) {
            hideBubble(this);
        }
        if (viewListener == null) {
            NuxBubbleListener listener = new NuxBubbleListener(this);
            viewListener = listener;
            eventBus.register(listener);
        }
        containerRef = new WeakReference(viewGroup);
    }

}
