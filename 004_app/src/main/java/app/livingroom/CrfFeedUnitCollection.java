/*
 * User-scoped store of feed units keyed by primary key in insertion order, plus a server-id index
 * and a set of hidden keys. Writers change the maps while holding the instance lock and then call
 * publish. publish rebuilds an immutable snapshot without hidden units and pushes it to the
 * registered listeners with mode 0. Readers take the snapshot from an atomic reference without
 * locking. clear empties everything, including the listeners.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@UserScoped
public final class CrfFeedUnitCollection implements Lifecycle {
    private static UserScopedInjection sInstance;

    /**
     * Insertion-ordered, so the published list follows first arrival; overwriting a key keeps its
     * slot.
     */
    public final Map entries = new LinkedHashMap();
    public final Map primaryKeysByServerId = new HashMap();
    public final Set hiddenKeys = new HashSet();
    /**
     * Copy-on-write set, so listeners can be added or removed while notifyListeners iterates.
     */
    public final Set listeners = new CopyOnWriteArraySet();
    /**
     * Holds the latest published list; starts as the shared empty list.
     */
    private final AtomicReference currentList;
    public final FeedCache feedCache;
    public final CrfLogger logger;
    public final AtomicBoolean hasMore;
    public final AtomicInteger fetchIndex;
    public ScopeSnapshot contextProvider;

    private CrfFeedUnitCollection(InjectorContext context) {
        this.currentList = new AtomicReference(EmptyLists.EMPTY);
        this.hasMore = new AtomicBoolean(false);
        this.fetchIndex = new AtomicInteger(0);
        this.contextProvider = new ScopeSnapshot(4, context);
        this.feedCache = FeedCache.getInstance(context);
        this.logger = CrfLogger.getInstance(context);
    }

    public static final CrfFeedUnitCollection getInstance(InjectorContext context) {
        synchronized (CrfFeedUnitCollection.class) {
            UserScopedInjection temp = sInstance = UserScopedInjection.obtain(sInstance);
            try {
                if (temp.enter(context)) {
                    InjectorContext from = (InjectorContext) sInstance.getScopeAwareInjector();
                    sInstance.value = new CrfFeedUnitCollection(from);
                }
                temp = sInstance;
                return (CrfFeedUnitCollection) temp.value;
            } finally {
                sInstance.release();
            }
        }
    }

    /**
     * Expects the collection lock to be held, as in every caller shown, since it iterates entries
     * and hiddenKeys. Example: entries A, B, C with B hidden publish [A, C]; with nothing hidden,
     * the values are copied directly.
     */
    public static void publish(CrfFeedUnitCollection collection) {
        ((CrfTrace) ServiceLocator.getService(2, 8822, collection.contextProvider)).mark(-4);
        if (collection.hiddenKeys.isEmpty()) {
            collection.currentList.set(ImmutableList.copyOf(collection.entries.values()));
        } else {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (GSTModelShape1S0000000 story : (Collection<GSTModelShape1S0000000>) collection.entries.values()) {
                if (!collection.hiddenKeys.contains(FeedUnitKeys.primaryKeyOf(story))) {
                    builder.add(story);
                }
            }
            collection.currentList.set(builder.build());
        }
        // Listeners run synchronously on the publishing thread, while the caller still holds the
        // lock.
        collection.notifyListeners(0);
    }

    public final synchronized void clear() {
        ((CrfTrace) ServiceLocator.getService(2, 8822, this.contextProvider)).mark(-3);
        // When the gate is enabled, the caller's stack trace is written to the trace.
        if (((FeatureGate9) ServiceLocator.getService(3, 8801, this.contextProvider)).isEnabled()) {
            String s = Arrays.toString((new Exception()).getStackTrace());
            ((CrfTrace) ServiceLocator.getService(2, 8822, this.contextProvider)).logMessage(s);
        }
        // Listeners are dropped as well, so subscribers receive nothing until they register again.
        this.listeners.clear();
        this.entries.clear();
        this.hiddenKeys.clear();
        this.primaryKeysByServerId.clear();
        this.currentList.set(EmptyLists.EMPTY);
    }

    /**
     * Each listener reads getCurrentList itself, so a publish during the loop can give listeners
     * different snapshots.
     */
    public final void notifyListeners(int mode) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            CollectionListener listener = (CollectionListener) iterator.next();
            listener.onNewCollection(this.getCurrentList(), mode);
        }
    }

    public final ImmutableList getCurrentList() {
        return (ImmutableList) this.currentList.get();
    }
}
