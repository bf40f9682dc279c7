package app.livingroom;

/** Forgets a living room's tooltip once it goes away, so a new one can take its place. */
public final class LiveTooltipDismissListener implements ConsumableDismissListener {
    public final LiveVideoControlsPlugin plugin;

    public LiveTooltipDismissListener(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        if (this.plugin.bottomSheet == popoverWindow) {
            this.plugin.bottomSheet = null;
        }
        return false;
    }
}
