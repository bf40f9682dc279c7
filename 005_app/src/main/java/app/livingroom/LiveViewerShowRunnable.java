/*
 * Shows a payload in the live viewer plugin's component host. It resets the plugin, builds a
 * component from the payload, brings the host to the front and fades it in.
 * LiveViewerFadeOutListener then fades it out again.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentHost;

public final class LiveViewerShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.LiveViewerNtPlugin$2";
    public final LiveViewerNtPlugin owner;
    public final Object payload;

    public LiveViewerShowRunnable(LiveViewerNtPlugin owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((VideoPlugin2) owner).reset();

        LiveViewerNtPlugin plugin = owner;
        // Without a host the reset still happens, but nothing is shown.
        if (plugin.componentHost != null) {
            PluginComponentContext componentContext =
                    new PluginComponentContext(plugin.getContext());
            ComponentBuilderCBuilderShape1_0S0300000 componentBuilder =
                    ComponentBuilderFactory2.create(componentContext);
            componentBuilder.A1g(payload);
            ComponentBuilderFactory2 component =
                    componentBuilder.A1d();

            owner.componentHost.setComponent(component);
            owner.componentHost.bringToFront();

            LiveViewerNtPlugin plugin2 = owner;
            // Alpha is set to zero before the host becomes visible, so it never appears at full
            // opacity before the fade-in starts.
            plugin2.componentHost.setAlpha(0.0f);
            ((ComponentHost) plugin2.componentHost).setVisibility(View.VISIBLE);

            plugin2.componentHost.animate().alpha(1.0f)
                    .setListener(new LiveViewerFadeOutListener(plugin2)).start();
        }
    }
}
