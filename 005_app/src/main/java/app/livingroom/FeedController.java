package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns one feed's unit collection and the listeners told about its stories. Subclasses load the
 * feed; reload starts it over.
 */
public abstract class FeedController {
    public final InjectorContext baseInjector;
    public final FeedUnitCollection collection;
    public final Callbacks callbacks = new Callbacks();
    private final String logTag;
    private final CallerContext callerContext;
    public boolean megaphonePrefetched;

    public FeedController(InjectorContext baseInjector, FeedUnitCollection collection, String logTag, CallerContext callerContext) {
        this.baseInjector = baseInjector;
        this.collection = collection;
        this.logTag = logTag;
        this.callerContext = callerContext;
    }

    public final String getLogTag() {
        return this.logTag;
    }

    public final CallerContext getCallerContext() {
        return this.callerContext;
    }

    public abstract void reload();

    /** The listeners registered for this feed's stories, each at most once. */
    public static final class Callbacks {
        public final List<FeedStoriesListener> listeners = new CopyOnWriteArrayList<>();
    }
}
