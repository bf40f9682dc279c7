package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * The surface a React route draws into. It holds what the route was started with; the views the
 * route renders are added to it as its children.
 */
public class ReactRouteView extends FrameLayout {
    public LoadingViewRemover eventListener;
    public ReactInstance reactInstance;
    public String moduleName;
    public Bundle appProperties;
    public String initialUITemplate;
    private boolean isFabric;

    public ReactRouteView(Context context) {
        super(context);
    }

    public final void setIsFabric(boolean isFabric) {
        this.isFabric = isFabric;
    }

    public final int getUIManagerType() {
        return this.isFabric ? 2 : 1;
    }

    public final void startApplication(ReactInstance reactInstance, String moduleName, Bundle appProperties, String initialUITemplate) {
        TemplateAssertions.assertOnUiThread();
        this.reactInstance = reactInstance;
        this.moduleName = moduleName;
        this.appProperties = appProperties;
        this.initialUITemplate = initialUITemplate;
        reactInstance.initialize();
        // No JavaScript engine runs here, so no bundle can load the route.
        reactInstance.exceptionHandler.handleException(new IllegalStateException("No JavaScript bundle can run here: " + moduleName));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (this.eventListener != null) {
            this.eventListener.onContentAppeared(this);
        }
    }

    public final void destroy() {
        removeAllViews();
        this.reactInstance = null;
        this.eventListener = null;
    }

    /**
     * Sends the event to the started route; dropped when the instance has no running bridge.
     */
    public static void sendViewEvent(ReactRouteView view, String eventName) {
        ReactInstance reactInstance = view.reactInstance;
        BridgeHolder context = reactInstance != null ? reactInstance.getCurrentContext() : null;
        if (context != null && context.hasActiveCatalystInstance()) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, view.moduleName);
        }
    }
}
