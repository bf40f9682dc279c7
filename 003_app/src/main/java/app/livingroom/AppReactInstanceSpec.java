package app.livingroom;

import android.content.Context;

import com.facebook.inject.MergedAssistedProvider;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's React instance: the JavaScript bundle shipped in its assets, no developer support,
 * and a host that is not created yet when the instance is built.
 */
public final class AppReactInstanceSpec implements ReactInstanceSpec {
    private final InjectorLike injector;

    public AppReactInstanceSpec(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final boolean getLazyViewManagersEnabled() {
        return true;
    }

    /** A fresh list on each call: the express route adds its own package to it. */
    @Override
    public final List getReactPackages() {
        return new ArrayList();
    }

    @Override
    public final JsBundleLoader getJSBundleLoader(Context context) {
        return new JsBundleLoader((MergedAssistedProvider) this.injector.getInstance(27187), new FbReactBundleInfosBuilder());
    }

    @Override
    public final String getJSMainModulePath() {
        return null;
    }

    @Override
    public final boolean getUseDeveloperSupport() {
        return false;
    }

    @Override
    public final int getMinNumShakes() {
        return 1;
    }

    @Override
    public final ModuleCallExceptionHandler getNativeModuleCallExceptionHandler() {
        return (ModuleCallExceptionHandler) this.injector.getInstance(41431);
    }

    @Override
    public final Map getCustomPackagerCommandHandlers(Context context) {
        return new HashMap();
    }

    @Override
    public final int getMinTimeLeftInFrameForNonBatchedOperationMs() {
        return -1;
    }

    @Override
    public final Integer getInitialLifeCycleState() {
        return LifecycleStates.BEFORE_CREATE;
    }

    @Override
    public final RedBoxCallback getRedBoxHandler() {
        return null;
    }

    @Override
    public final TurboModuleManagerDelegate getTurboModuleManagerDelegate(ExpressTurboDelegate context, List packages) {
        return new TurboModuleManagerDelegate() {
        };
    }
}
