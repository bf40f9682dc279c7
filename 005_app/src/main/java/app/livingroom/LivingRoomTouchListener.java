package app.livingroom;

/** Brings the living room's video controls up when the live status's call to action is touched. */
public final class LivingRoomTouchListener implements CtaTouchListener {
    public final LivingRoomVideoControlsPlugin plugin;

    public LivingRoomTouchListener(LivingRoomVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onCtaTouch(CtaTouchEvent event) {
        this.plugin.showControlsAuto();
    }
}
