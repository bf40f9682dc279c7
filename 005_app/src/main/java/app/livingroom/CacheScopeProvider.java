package app.livingroom;

import android.content.Context;

import com.facebook.compactdisk.current.Scope;

import java.io.File;

/**
 * Hands out the compact disk scope that the app's file caches and stores are kept in. The scope
 * is made on first use and listens to the app's compact disk directory for invalidation.
 */
public final class CacheScopeProvider {
    private final Context context;
    private Scope scope;

    public CacheScopeProvider(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public final synchronized Scope getScope() {
        if (this.scope == null) {
            this.scope = new Scope(new File(this.context.getApplicationContext().getFilesDir(), "compactdisk").getPath());
        }
        return this.scope;
    }
}
