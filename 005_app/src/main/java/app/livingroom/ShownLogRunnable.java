/*
 * Stores the cover visibility measured at the end of onPrepare in the stats holder, overwriting
 * any earlier value. Posted only when delayed logging is on; nothing is recorded if no holder
 * exists when it runs.
 */
package app.livingroom;

public final class ShownLogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.BaseCoverImagePlugin$2";
    public final CoverImagePlugin2 plugin;
    public final boolean visible;
    
    public ShownLogRunnable(final CoverImagePlugin2 plugin, final boolean visible) {
        this.plugin = plugin;
        this.visible = visible;
    }
    
    @Override
    public final void run() {
        final CoverImageStats grootRenderingValidationDataHolder = CoverImagePlugin2.getGrootRenderingValidationDataHolder(this.plugin);
        if (grootRenderingValidationDataHolder != null) {
            grootRenderingValidationDataHolder.mountedVisible.set(this.visible);
        }
    }
}
