package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * Times the opening of feedback surfaces. prepareSurface starts the traces of a surface's load in
 * a FeedbackDataHolder; the screen that shows the load takes it over with consume, by the token
 * (the time-to-render trace's instance key) it was handed in its arguments.
 */
@Singleton
public final class FeedbackAnimator {
    /** The traces of a feedback surface's time to render and time to interaction. */
    public static final int TTRC_MARKER = 3997726;
    public static final int TTI_MARKER = 3997727;
    private static volatile FeedbackAnimator instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    private final MarkerRegistry markerRegistry;
    private final Map<FeedbackSurface, FeedbackDataHolder> holdersBySurface = new EnumMap<>(FeedbackSurface.class);
    private final Map<Long, FeedbackDataHolder> holdersByToken = new ConcurrentHashMap<>();
    /** The holder last prepared, and the one the current navigation uses. */
    public FeedbackDataHolder dataHolder;
    public FeedbackDataHolder currentDataHolder;

    private FeedbackAnimator(InjectorContext injector) {
        this.markerRegistry = MarkerRegistry.getInstance(injector);
    }

    public static FeedbackAnimator getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedbackAnimator.class) {
                if (instance == null) {
                    instance = new FeedbackAnimator(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** Starts the traces of a new load of the surface; the extra arguments are not used by this surface set. */
    public static void prepareSurface(FeedbackAnimator animator, FeedbackSurface surface, Object source, Object story, Object extras) {
        FeedbackDataHolder holder = new FeedbackDataHolder(animator.markerRegistry.startMarker(TTRC_MARKER), animator.markerRegistry.startMarker(TTI_MARKER));
        holder.ttrcMarker.annotate("surface", surface.name());
        synchronized (animator) {
            animator.holdersBySurface.put(surface, holder);
        }
        animator.holdersByToken.put(holder.ttrcMarker.getInstanceKey(), holder);
        animator.dataHolder = holder;
    }

    /** The holder of the surface's current load, or one that records nothing when none was prepared. */
    public final synchronized FeedbackDataHolder getDataHolder(FeedbackSurface surface) {
        FeedbackDataHolder holder = this.holdersBySurface.get(surface);
        return holder != null ? holder : new FeedbackDataHolder();
    }

    /** The holder handed on under token; remove ends the hand-over. An unknown token gives a holder that records nothing. */
    public static FeedbackDataHolder consume(FeedbackAnimator animator, long token, boolean remove) {
        FeedbackDataHolder holder = remove ? animator.holdersByToken.remove(token) : animator.holdersByToken.get(token);
        return holder != null ? holder : new FeedbackDataHolder();
    }
}
