package app.livingroom;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Hands the app's AssetManager to the MobileConfig managers, which read their bundled specs from
 * the assets. One instance per application.
 */
public final class AAssetHelper implements ManagedProvider<AssetManager> {
    private static volatile AAssetHelper instance;
    private final Context appContext;

    private AAssetHelper(Context appContext) {
        this.appContext = appContext;
    }

    public static AAssetHelper getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (AAssetHelper.class) {
                if (instance == null) {
                    instance = new AAssetHelper(ContextProvider.getAppContext(injector));
                }
            }
        }
        return instance;
    }

    @Override
    public AssetManager get() {
        return this.appContext.getAssets();
    }
}
