/*
 * Tracks the environment's vertical translation and stores it minus the status bar height as
 * translationOffset, so 300 with a bar height of 60 gives 240. The offset is applied now only
 * while the bar is visible; otherwise setPluginVisibility applies it when the bar is shown.
 */
package app.livingroom;

import android.view.View;

public final class UpNextTranslationListener implements TranslationChangeListener {
    public final VideoPlayerUpNextBarPlugin plugin;

    public UpNextTranslationListener(VideoPlayerUpNextBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onTranslationChanged(float translation) {
        int statusBarHeight = ((ScreenMetrics2) ServiceLocator.getService(7, 10249, this.plugin.serviceProvider)).getStatusBarHeight();
        this.plugin.translationOffset = translation - statusBarHeight;
        if (this.plugin.container.getVisibility() == View.VISIBLE) {
            this.plugin.container.setTranslationY(this.plugin.translationOffset);
        }
    }
}
