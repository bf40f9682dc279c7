/*
 * Creates the TurboModuleManager for a React instance. It asks the app's spec for a delegate built
 * from the instance's packages, takes the JS and native call-invoker holders from the context's
 * catalyst instance, and installs the bindings before returning the manager. The spec is reached
 * through the InstanceHolderCallback that ReactInstanceHolder created, so a built instance is
 * required.
 */
package app.livingroom;

import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.facebook.react.turbomodule.core.TurboModuleManager;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;

import java.util.ArrayList;
import java.util.List;

public final class TurboModuleManagerProvider implements ModuleManagerProvider
{
    public final TurboModuleSetup source;
    
    public TurboModuleManagerProvider(final TurboModuleSetup source) {
        this.source = source;
    }
    
    @Override
    public final JsiModuleHandle get() {
        final TurboModuleSetup source = this.source;
        final InstanceHolderCallback callback = source.callback;
        final ReactInstanceSpec reactInstanceSpec = callback.holder.specification;
        final ExpressTurboDelegate reactContext = source.reactContext;
        final List list = callback.instanceManager.packages;
        // The spec gets its own ArrayList copy of the package list.
        final TurboModuleManagerDelegate turboModuleManagerDelegate = reactInstanceSpec.getTurboModuleManagerDelegate(reactContext, new ArrayList(list));
        Checks.assertNotNull(turboModuleManagerDelegate, "TurboModuleManagerDelegate shouldn't be null, but it is.");
        final TurboModuleSetup source2 = this.source;
        final JsContextHolder jsContext = source2.jsContext;
        final CatalystInstance catalystInstance = ((BridgeHolder)source2.reactContext).catalystInstance;
        // Both invoker holders come from the catalyst instance, which must be non-null; it is read
        // and checked separately for each holder.
        Checks.checkNotNull(catalystInstance);
        final CallInvokerHolderImpl jsCallInvokerHolder = catalystInstance.getJSCallInvokerHolder();
        final CatalystInstance catalystInstance2 = ((BridgeHolder)this.source.reactContext).catalystInstance;
        Checks.checkNotNull(catalystInstance2);
        final CallInvokerHolderImpl nativeCallInvokerHolder = catalystInstance2.getNativeCallInvokerHolder();
        final TurboModuleManager turboModuleManager = new TurboModuleManager(jsContext, turboModuleManagerDelegate, jsCallInvokerHolder, nativeCallInvokerHolder);
        // Bindings are installed before the manager is returned.
        turboModuleManager.installBindings();
        return (JsiModuleHandle)turboModuleManager;
    }
}
