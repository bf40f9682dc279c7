/*
 * Builds the VideoCueWrapperComponent for the video player and routes visibility changes to it.
 * createComponent keys the component and gives it an InvocationKey, with id -1625456203 and key
 * "VideoCueWrapperComponentKey", whose handler is the new component. setVisibility looks the key
 * up from a context by that id and key and invokes it with a VideoCueVisibilityUpdate, which ends
 * in VideoCueWrapperComponent.handle. One descriptor is kept per injection context, as with
 * VideoCuePluginPack.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class VideoCueWrapperComponentDescriptor implements VideoPluginDescriptor {

    private ScopeSnapshot injector;
    private static ContextScopedInjection $scopedObjectMap;

    private VideoCueWrapperComponentDescriptor(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
    }

    public static final VideoCueWrapperComponentDescriptor getInstance(InjectorContext context) {
        synchronized (VideoCueWrapperComponentDescriptor.class) {
            ContextScopedInjection scopedMap =
                    $scopedObjectMap = ContextScopedInjection.obtain($scopedObjectMap);
            try {
                // As in VideoCuePluginPack, a new instance is built only when enter returns true,
                // and release always runs in finally.
                if (scopedMap.enter(context)) {
                    InjectorContext injectorContext =
                            (InjectorContext) $scopedObjectMap.getScopeAwareInjector();
                    $scopedObjectMap.value =
                            new VideoCueWrapperComponentDescriptor(injectorContext);
                }
                return (VideoCueWrapperComponentDescriptor) $scopedObjectMap.value;
            } finally {
                $scopedObjectMap.release();
            }
        }
    }

    public static final void setVisibility(ComponentContext componentContext, boolean visible) {
        Boolean visibleBoxed = visible;
        // This id and key string must match those the key is made with below and the id
        // checked in VideoCueWrapperComponent.handle.
        InvocationKey handle = ComponentUtils.getInvocationKey(componentContext, -1625456203, "VideoCueWrapperComponentKey");
        // When no key is found for the context, the visibility change is dropped without notice.
        if (handle != null) {
            VideoCueVisibilityUpdate update = new VideoCueVisibilityUpdate();
            update.visible = visibleBoxed;
            // No extra params are passed; handle reads everything from the update and the key's
            // component.
            handle.invoke(update, new Object[0]);
        }
    }

    public final Integer getOrder() {
        return VisibilityState2.CUE_ORDER;
    }

    public final Component createComponent(ComponentContext componentContext, RichVideoPlayerParams videoPlayerParams,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayerController,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {

        // The Android context is used to build the component's own injector, separate from the
        // component context.
        VideoCueWrapperComponent component = new VideoCueWrapperComponent(componentContext.androidContext);
        Component parent = componentContext.componentScope;
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        component.props = videoPlayerParams;

        // Null-key guard carried over from the generated builder; the key here is a constant.
        String key = "VideoCueWrapperComponentKey";
        if ("VideoCueWrapperComponentKey" == null) {
            String message = StringUtil.concat("Setting a null key from ",
                    parent != null ? parent.getSimpleName() : "unknown component",
                    " which is usually a mistake! If it is not, explicitly set the String 'null'");
            ErrorReporter.getInstance(ServiceLocator.get(componentContext.androidContext)).report("Component:NullKeySet", message);
            key = "null";
        }
        component.setKey(key);

        InvocationKey invocationKey = component.scopedHandle;
        // A component just built has no scopedHandle yet, so a new key is made on every call.
        if (invocationKey == null) {
            invocationKey = new InvocationKey("", -1625456203, "VideoCueWrapperComponentKey");
            X.QueryHelper.bindInvocation(componentContext.androidContext, invocationKey);
        }
        // The handler points at the newest component, whose props and state handle then uses.
        invocationKey.handler = component;
        component.scopedHandle = invocationKey;
        return component;
    }

    public final Class getStateClass() {
        return null;
    }

    public final String getDescriptorTag() {
        return "InlineVideoFooterCueDescriptor";
    }

    public final boolean isApplicable(RichVideoPlayerParams videoPlayerParams, PluginRequest pluginRequest,
            PlayerOrigin playerOrigin, PlayerType playerType) {
        // Needs both cues in the params and the gate on, the same check as
        // VideoCuePluginPack.shouldApplyPlugin.
        if (VideoCueUtil.hasCues(videoPlayerParams)) {
            FeatureGateHolder2 holder = (FeatureGateHolder2) ServiceLocator.getInstance(0, 24663, this.injector);
            if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, holder.provider)).getBoolean(286293930023093L)) {
                return true;
            }
        }
        return false;
    }
}
