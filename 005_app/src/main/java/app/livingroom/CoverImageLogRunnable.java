/*
 * Runs after the configured delay to record whether the cover image is visible and to dispatch one
 * validation log event on the player's event bus; nothing happens without a stats holder, which
 * exists only for sponsored videos with the rendering flag on.
 */
package app.livingroom;

import android.view.View;

public final class CoverImageLogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.BaseCoverImagePlugin$4";
    public final CoverImagePlugin2 plugin;
    
    public CoverImageLogRunnable(final CoverImagePlugin2 plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public final void run() {
        final CoverImageStats grootRenderingValidationDataHolder = CoverImagePlugin2.getGrootRenderingValidationDataHolder(this.plugin);
        // delayedLogScheduled limits this to one dispatch per stats holder. It is set only once an
        // event bus exists, so a run without a bus still stores the visibility but leaves the flag
        // clear, and a later run can dispatch.
        if (((VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.plugin.injector)).delayedLogEnabled && grootRenderingValidationDataHolder != null
                && !grootRenderingValidationDataHolder.delayedLogScheduled.get()) {
            final boolean visible = this.plugin.coverImage.getVisibility() == View.VISIBLE;
            grootRenderingValidationDataHolder.visibleOnDelayedLog.set(visible);
            final VideoFeatureFlags flags = (VideoFeatureFlags) ServiceLocator.getService(7, 32988, this.plugin.injector);
            final ValidationLogEvent event = new ValidationLogEvent(grootRenderingValidationDataHolder, flags.validationParamA, flags.validationParamB, flags.validationParamC);
            final VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) this.plugin).eventBus;
            if (eventBus != null) {
                grootRenderingValidationDataHolder.delayedLogScheduled.set(true);
                eventBus.dispatchEvent(new ContentEventWrapper(event));
            }
        }
    }
}
