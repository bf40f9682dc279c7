package app.livingroom;

/** When the viewer cancels the quiet mode tooltip, it is not offered again. */
public final class QuietModeNuxHelper implements PopoverHelper {
    public final NuxController nuxController;
    public final int shownCount;

    public QuietModeNuxHelper(NuxController nuxController, int shownCount) {
        this.nuxController = nuxController;
        this.shownCount = shownCount;
    }

    @Override
    public final boolean onTooltipCancel(PopoverWindow popover) {
        // Three showings is the most the tooltip is offered.
        this.nuxController.preferences.edit().putInt(NuxController.PREF_KEY, 3).apply();
        return false;
    }
}
