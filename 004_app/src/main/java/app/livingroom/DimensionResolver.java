package app.livingroom;

import android.content.res.Resources;
import android.util.SparseIntArray;

import javax.inject.Singleton;

/**
 * The rich document's sizes and labels, read from the app's resources. Pixel sizes are looked up
 * once per id and then kept, since block views ask for the same few sizes on every bind.
 */
@Singleton
public final class DimensionResolver {
    public Integer dimension;
    public GatekeeperStoreImpl gatekeeperStoreImpl;
    public Resources resourcesArg;

    public DimensionResolver(Integer dimension, GatekeeperStoreImpl gatekeeperStoreImpl, Resources resourcesArg) {
        this(resourcesArg);
        this.dimension = dimension;
        this.gatekeeperStoreImpl = gatekeeperStoreImpl;
        this.resourcesArg = resourcesArg;
    }

    private static volatile DimensionResolver instance;
    private final Resources resources;
    private final SparseIntArray pixelSizes = new SparseIntArray();

    private DimensionResolver(Resources resources) {
        this.resources = resources;
    }

    public static final DimensionResolver get(InjectorLike injector) {
        if (instance == null) {
            synchronized (DimensionResolver.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new DimensionResolver(ResourcesProvider.getResources(injector.getApplicationInjector()));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Makes sure the injector's resolver is built before a block view measures itself. */
    public static final void inject(InjectorLike injector) {
        get(injector);
    }

    public final int getDimensionPixelSize(int resId) {
        synchronized (pixelSizes) {
            int index = pixelSizes.indexOfKey(resId);
            if (index >= 0) {
                return pixelSizes.valueAt(index);
            }
            int size = resources.getDimensionPixelSize(resId);
            pixelSizes.put(resId, size);
            return size;
        }
    }

    public final String getString(int resId) {
        return resources.getString(resId);
    }
}
