/*
 * Lazily creates and caches the banner and navigation-bar plugin holders by class, using a
 * synchronized map as a lock-free first lookup. obtainInstance builds a holder under the locator's
 * lock, checks it, then records it through registerInstance, so later calls for the same class
 * return the same object.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MibServiceLocator {
    public Context mContext;
    public BannerPluginHolder mBannerPlugin = null;
    public NavigationBarPluginHolder mNavigationBarPlugin = null;
    public final Map mServices = Collections.synchronizedMap(new HashMap());

    public MibServiceLocator(InjectorContext injectorContext, Context context) {
        new ScopeSnapshot(2, injectorContext);
        this.mContext = context;
    }

    public final Object obtainInstance(Class<?> cls) {
        // This is the fast path: a class already registered returns without taking the instance
        // lock.
        Object obj = this.mServices.get(cls);
        if (obj == null) {
            // Creation happens under this lock, so two racing callers end up with the same holder
            // object.
            synchronized (this) {
                if (cls == BannerPluginHolder.class) {
                    if (this.mBannerPlugin == null) {
                        this.mBannerPlugin = new BannerPluginHolder(this.mContext);
                    }
                    obj = this.mBannerPlugin;
                } else if (cls == NavigationBarPluginHolder.class) {
                    if (this.mNavigationBarPlugin == null) {
                        this.mNavigationBarPlugin = new NavigationBarPluginHolder(this.mContext);
                    }
                    obj = this.mNavigationBarPlugin;
                } else {
                    // Any other class fails here with an IllegalStateException naming it.
                    Preconditions.checkState(false, "Service for %s not initialized yet or not supported", cls);
                }
            }
            Preconditions.checkNotNull(obj);
            Preconditions.checkState(cls.isInstance(obj), "%s cannot be cast to %s", obj, cls);
            registerInstance(cls, obj);
        }
        return obj;
    }

    private void registerInstance(Class<?> cls, Object obj) {
        Preconditions.checkNotNull(obj);
        synchronized (this.mServices) {
            Object put = this.mServices.put(cls, obj);
            // Putting the identical object again is allowed, which covers two threads that both
            // missed the map and got the same holder; a different object for the same class fails.
            Preconditions.checkState(put == null || put == obj, "Service for %s already registered", cls);
        }
    }
}
