package app.livingroom;

/** When the quiet mode tooltip goes away, counts one more showing of it. */
public final class QuietModeNuxDismissListener implements ConsumableDismissListener {
    public final NuxController nuxController;
    public final int shownCount;

    public QuietModeNuxDismissListener(NuxController nuxController, int shownCount) {
        this.nuxController = nuxController;
        this.shownCount = shownCount;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        this.nuxController.preferences.edit().putInt(NuxController.PREF_KEY, this.shownCount + 1).apply();
        return false;
    }
}
