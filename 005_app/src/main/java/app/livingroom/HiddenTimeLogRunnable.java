/*
 * Records, once per stats holder, when the cover's hide completed and whether the view was still
 * VISIBLE then. CoverImageHideListener captures both values at completion; this runs later on the
 * background queue, and a holder that already has a hidden time keeps it.
 */
package app.livingroom;

public final class HiddenTimeLogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.plugins.BaseCoverImagePlugin$5";
    public final CoverImagePlugin2 plugin;
    /**
     * Uptime in milliseconds from SystemClock.uptimeMillis, not wall-clock time.
     */
    public final long hiddenTime;
    public final boolean visible;
    
    public HiddenTimeLogRunnable(final CoverImagePlugin2 plugin, final long hiddenTime, final boolean visible) {
        this.plugin = plugin;
        this.hiddenTime = hiddenTime;
        this.visible = visible;
    }
    
    @Override
    public final void run() {
        final CoverImageStats grootRenderingValidationDataHolder = CoverImagePlugin2.getGrootRenderingValidationDataHolder(this.plugin);
        if (grootRenderingValidationDataHolder != null && grootRenderingValidationDataHolder.timingStats.get(CoverMetricKey.COVER_IMAGE_HIDDEN_TIME) == null) {
            grootRenderingValidationDataHolder.timingStats.put(CoverMetricKey.COVER_IMAGE_HIDDEN_TIME, CoverImageStats.format(this.hiddenTime));
            grootRenderingValidationDataHolder.visibleOnHide.set(this.visible);
        }
    }
}
