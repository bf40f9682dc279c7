package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.facebook.common.callercontext.CallerContext;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads drawable resources ahead of their first use (service 34074), such as the map's pin
 * backgrounds, so that the resources' drawable cache holds them when the screen asks. Each
 * resource id is loaded once.
 */
public final class DrawablePreloader {
    private final Context context;
    private final Set<Integer> loaded = new HashSet<>();

    public DrawablePreloader(InjectorContext injectorContext) {
        this.context = ContextProvider.getAppContext(injectorContext);
    }

    public final void prefetch(Integer resId, CallerContext callerContext) {
        synchronized (this.loaded) {
            if (resId == null || !this.loaded.add(resId)) {
                return;
            }
        }
        try {
            this.context.getResources().getDrawable(resId.intValue(), null);
        } catch (Resources.NotFoundException e) {
            synchronized (this.loaded) {
                this.loaded.remove(resId);
            }
            Log.w("DrawablePreloader", "No drawable " + resId + " for " + callerContext, e);
        }
    }

    public final void preload(Integer resId, CallerContext callerContext) {
        prefetch(resId, callerContext);
    }
}
