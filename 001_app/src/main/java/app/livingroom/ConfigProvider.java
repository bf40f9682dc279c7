package app.livingroom;

import android.content.Context;

/**
 * A mobile config reader; every store is one. The static forms hand out the application's store.
 */
public interface ConfigProvider extends GatekeeperStore {
    static ConfigProvider get(InjectorLike injector) {
        return MobileConfigProvider.getInstance(injector);
    }

    static ConfigProvider getInstance(InjectorLike injector) {
        return MobileConfigProvider.getInstance(injector);
    }

    static ConfigProvider getInstance(Context context) {
        return MobileConfigProvider.getInstance(context);
    }

    static ConfigProvider create(InjectorLike injector) {
        return MobileConfigProvider.getInstance(injector);
    }
}
