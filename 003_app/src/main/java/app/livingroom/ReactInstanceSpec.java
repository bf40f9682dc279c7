/*
 * Contract an app supplies so ReactInstanceHolder can build its runtime: bundle loading, developer
 * support, lifecycle, exception and packager handlers, packages and timing settings.
 * getReactInstanceManager reads most of these getters once per build.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;

import java.util.List;
import java.util.Map;

public interface ReactInstanceSpec
{
    boolean getLazyViewManagersEnabled();
    
    List getReactPackages();
    
    JsBundleLoader getJSBundleLoader(final Context p0);
    
    String getJSMainModulePath();
    
    boolean getUseDeveloperSupport();
    
    int getMinNumShakes();
    
    ModuleCallExceptionHandler getNativeModuleCallExceptionHandler();
    
    Map getCustomPackagerCommandHandlers(final Context p0);
    
    int getMinTimeLeftInFrameForNonBatchedOperationMs();
    
    Integer getInitialLifeCycleState();
    
    RedBoxCallback getRedBoxHandler();
    
    /**
     * Called by TurboModuleManagerProvider with a copy of the instance's packages.
     */
    TurboModuleManagerDelegate getTurboModuleManagerDelegate(final ExpressTurboDelegate p0, final List p1);
}
