/*
 * Base for player plugins that keep an end-screen view hidden and show it when the player reaches
 * a finishing state or becomes ready. The constructor registers three subscribers that send state,
 * playback-status and ready events to the static hideEndScreen and showIfReady helpers. A feature
 * gate read through the injector decides whether the visibility change happens on the caller's
 * thread or is posted to the UI thread as a runnable. Subclasses supply the layout, log tag and
 * setupPlugin. setupViews must have stored the view before showing can work, because isReady needs
 * it.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Preconditions;

public abstract class EndScreenBasePlugin extends VideoPlugin2 {
    public View endScreenView;
    public ScopeSnapshot injector;
    public boolean usePlaybackCompletedEvent;

    /**
     * Requires an enabled plugin (checkArgument throws IllegalArgumentException otherwise) and
     * does nothing while the plugin is detached.
     */
    public static void hideEndScreen(EndScreenBasePlugin endScreenBasePlugin) {
        Preconditions.checkArgument(endScreenBasePlugin.isEnabled());
        if (endScreenBasePlugin.attached) {
            // With the gate off the view is hidden at once on the calling thread; with it on,
            // EndScreenHideRunnable does it on the UI thread.
            if (!((FeatureGate2) ServiceLocator.getInstance(1, 33008, endScreenBasePlugin.injector)).isEnabled()) {
                // The end screen is GONE, so it takes no layout space.
                endScreenBasePlugin.endScreenView.setVisibility(View.GONE);
            } else {
                ((MainThreadExecutor2) ServiceLocator.getInstance(0, 17994, endScreenBasePlugin.injector)).runOnUiThread(new EndScreenHideRunnable(endScreenBasePlugin));
            }
        }
    }

    /**
     * Also asserts the plugin is enabled. Readiness (attached with a non-null view) is checked
     * here on the direct path, or inside EndScreenShowRunnable when it runs, so the posted path
     * tests the state at run time.
     */
    public static void showIfReady(EndScreenBasePlugin endScreenBasePlugin) {
        Preconditions.checkArgument(endScreenBasePlugin.isEnabled());
        if (((FeatureGate2) ServiceLocator.getInstance(1, 33008, endScreenBasePlugin.injector)).isEnabled()) {
            ((MainThreadExecutor2) ServiceLocator.getInstance(0, 17994, endScreenBasePlugin.injector)).runOnUiThread(new EndScreenShowRunnable(endScreenBasePlugin));
        } else if (endScreenBasePlugin.isReady()) {
            endScreenBasePlugin.endScreenView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReset() {
        // The enabled check comes first because hideEndScreen rejects a disabled plugin.
        if (isEnabled()) {
            hideEndScreen(this);
        }
        super.onReset();
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // When the params rule out an end screen the plugin is disabled; otherwise setupPlugin
        // runs again only while attached and z is true.
        if (!shouldShowEndScreen(richVideoPlayerParams)) {
            ((RichVideoPlayerPlugin) this).disable();
        } else if (this.attached && z) {
            setupPlugin(richVideoPlayerParams);
        }
    }

    public final boolean shouldShowHint(RichVideoPlayerParams richVideoPlayerParams) {
        return true;
    }

    public boolean shouldShowEndScreen(RichVideoPlayerParams richVideoPlayerParams) {
        return true;
    }

    /**
     * Whether the end screen can be shown now: the plugin is attached and its view is set up.
     */
    public boolean isReady() {
        return this.attached && this.endScreenView != null;
    }

    /**
     * Read by EndScreenPlaybackSubscriber: only when this is true does a COMPLETED playback status
     * show the end screen.
     */
    public void setUsePlaybackCompletedEvent(boolean z) {
        this.usePlaybackCompletedEvent = z;
    }

    public abstract int getLayoutToInflate();

    @Override
    public abstract String getLogContextTag();

    /**
     * An override must still set endScreenView, or isReady stays false and the end screen never
     * shows.
     */
    public void setupViews(View view) {
        this.endScreenView = view;
    }

    public abstract void setupPlugin(RichVideoPlayerParams richVideoPlayerParams);

    public EndScreenBasePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The gate and executor lookups in this class and its subscribers go through this
        // injector, so it is created before the subscribers are registered.
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        ((RichVideoPlayerPlugin) this).subscribeEvents(new EndScreenStateSubscriber(this, this), new EndScreenPlaybackSubscriber(this), new EndScreenReadySubscriber(this));
    }
}
