/*
 * Per-context registry of curation-flow fetch statuses keyed by string, which pushes each new
 * status into a live hidden-unit component as a Litho state update. activeViews maps the same keys
 * to weak references to CurationFlowHiddenUnit, and both maps are synchronized.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

@ContextScoped
public final class CurationFlowStatusRegistry {
    private static ContextScopedInjection instanceCache;
    public final Map fetchStatuses = Collections.synchronizedMap(new HashMap());
    public final Map activeViews = Collections.synchronizedMap(new HashMap());

    /**
     * Under the class lock: enter returns true when this context has no instance yet, and release
     * runs on both the normal and the exception path.
     */
    public static final CurationFlowStatusRegistry getInstance(InjectorContext lp) {
        synchronized (CurationFlowStatusRegistry.class) {
            ContextScopedInjection cache = instanceCache = ContextScopedInjection.obtain(instanceCache);
            ContextScopedInjection current;
            CurationFlowStatusRegistry status;
            try {
                if (cache.enter(lp)) {
                    instanceCache.getScopeAwareInjector();
                    instanceCache.value = new CurationFlowStatusRegistry();
                }
                current = instanceCache;
                status = (CurationFlowStatusRegistry) current.value;
            } catch (Throwable th) {
                instanceCache.release();
                throw th;
            }
            current.release();
            return status;
        }
    }

    public final void setFetchStatus(String s, FetchStatus status) {
        // The status is stored even when no view is registered for the key.
        this.fetchStatuses.put(s, status);
        WeakReference weakReference = (WeakReference) this.activeViews.get(s);
        if (weakReference != null) {
            CurationFlowHiddenUnit hiddenUnit = (CurationFlowHiddenUnit) weakReference.get();
            if (hiddenUnit != null) {
                ComponentContext context = (ComponentContext) hiddenUnit.componentRef.get();
                // The update is enqueued only while the unit, its component context and that
                // context's component are all still present.
                if (context != null && context.component != null) {
                    context.enqueueStateUpdate(new StateUpdate(1, status), "updateState:CurationFlowHiddenUnitComponent.onUpdateCurationFlowFetchStatus");
                }
            }
        }
    }
}
