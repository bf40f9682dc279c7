/*
 * Keeps a bounded pool of detached views per view class so that they can be reused. The first
 * recycleView call fetches the RecyclerConfigurator set from the injector and lets each
 * configurator call registerPoolSpec. Only after that does it require the view's class to have a
 * spec. A view is always detached first, then kept if its class's pool is below capacity, or
 * removed from its parent otherwise.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@ContextScoped
public final class RecyclerPool {
    public static ContextScopedInjection sInjectorCache;

    public ScopeSnapshot mInjector;
    public final Map mPoolSpecs;
    public final RecycledViewPool mViewPool;
    /**
     * Default spec: up to 3 views per class, or 1 under the small-pool rule.
     */
    public static final RecyclePoolSpec sDefaultSpec = new RecyclePoolSpec(3, 1);
    public boolean mDisabled;
    public boolean mIsInitialized;
    public final boolean mUseSmallPoolRule;

    public RecyclerPool(InjectorContext injector, DeviceInfo profile, GatekeeperStore store) {
        super();
        this.mInjector = new ScopeSnapshot(1, injector);
        this.mViewPool = new RecycledViewPool();
        // devices whose heap limit is at most this many bytes use the smaller pool sizes
        this.mUseSmallPoolRule = (profile.maxMemory <= 45088768L);
        this.mPoolSpecs = ConcurrentMaps.create();
        // When this flag is on, recycleView and registerPoolSpec both return at once, so nothing
        // is pooled.
        this.mDisabled = ((ExperimentConfig3) store).isEnabled(285804304406136L);
    }

    public final void recycleView(Class clazz, View view, RecyclableViewParent recyclableViewParent) {
        if (this.mDisabled) {
            return;
        }
        Preconditions.checkArgument(clazz != null);
        Preconditions.checkArgument(view != null);
        Preconditions.checkArgument(recyclableViewParent != null);
        recyclableViewParent.detachRecyclableViewFromParent(view);
        // Configurators run only on the first recycle, so every spec they register exists before
        // the class lookup below.
        if (!this.mIsInitialized) {
            Iterator iterator = ((Set) ServiceLocator.getInstance(0, 41334, this.mInjector)).iterator();
            while (iterator.hasNext()) {
                ((RecyclerConfigurator) iterator.next()).configureRecycling(this);
            }
            this.mIsInitialized = true;
        }
        if (!this.mPoolSpecs.containsKey(clazz)) {
            throw new IllegalStateException(StringUtil2.format(clazz.getSimpleName(), " isn't configured for recycling"));
        }
        boolean added = true;
        // Example: with the default spec on a small-heap device the capacity is 1, so a second
        // pooled view of that class is removed from its parent without animation.
        boolean hasRoom = this.mViewPool.getPool(clazz).size() < ((RecyclePoolEntry) this.mPoolSpecs.get(clazz)).mMaxPoolSize;
        if (hasRoom) {
            this.mViewPool.getPool(clazz).add(view);
        } else {
            added = false;
        }
        if (!added) {
            recyclableViewParent.removeRecyclableViewFromParent(view, false);
        }
    }

    public final void registerPoolSpec(Class clazz, RecyclePoolSpec poolSpec) {
        if (this.mDisabled) {
            return;
        }
        this.mPoolSpecs.put(clazz, new RecyclePoolEntry(this, poolSpec));
    }
}
