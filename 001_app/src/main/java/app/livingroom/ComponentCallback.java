package app.livingroom;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

/**
 * Hears how a showreel renderer's work for the plugin goes. sessionId is the plugin session when
 * the render was asked for; results for an older session are dropped.
 */
public class ComponentCallback {
    public final ShowreelNativeVideoPlugin plugin;
    public final String sessionId;

    public ComponentCallback(ShowreelNativeVideoPlugin plugin, String sessionId) {
        this.plugin = plugin;
        this.sessionId = sessionId;
    }

    public final boolean isSessionIdValid() {
        return StringUtil.areEqual(this.sessionId, this.plugin.sessionId);
    }

    public void onStart() {
        Logger2.log("ShowreelNativeVideoPlugin", "onStart: generating the keyframes drawable.");
    }

    /** The new drawable reaches the plugin on the main thread. */
    public void onDrawable(AnimatableDrawable drawable) {
        this.plugin.mainHandler.post(new LayoutCreatedRunnable(this, drawable));
    }

    public void onComponent(ShowreelComponent component) {
        if (!this.plugin.loaded.get() || !isSessionIdValid()) {
            return;
        }
        LithoView view = this.plugin.lithoView;
        ComponentTree componentTree = view != null ? view.getComponentTree() : null;
        if (componentTree != null) {
            componentTree.setRoot(component);
        }
    }

    public void onRenderError(Exception e) {
        onError(e);
    }

    /** The load failed: the plugin shows its empty screen, as after a time-out. */
    public void onError(Throwable th) {
        Logger2.logError("ShowreelNativeVideoPlugin", "onError: " + th);
        ShowreelNativeVideoPlugin plugin = this.plugin;
        plugin.logger.log(String.valueOf(th), "onError", ShowreelLogger.toLogName(plugin.clientName), "ERROR", plugin.attributes, plugin.loggingIdentifiers);
        if (!plugin.loaded.get() || !isSessionIdValid()) {
            return;
        }
        plugin.hasLoadError = true;
        plugin.playerStateTracker.listener.onStateChanged(plugin.playerStateTracker);
        if (plugin.lithoView != null) {
            plugin.lithoView.setComponent(ShowreelNativeVideoPlugin.buildComponentParams(plugin, plugin.componentContext));
        }
    }
}
