/*
 * Records one more showing of the bell tooltip when it is dismissed. It takes the count read
 * before the tooltip was shown, adds one, and commits it under the tooltip-shown key, which
 * showTooltip compares against 3.
 */
package app.livingroom;

// what: Persists a tooltip's shown count to prefs when dismissed,
//       incrementing by 1.
public final class BellTooltipDismissListener implements ConsumableDismissListener {
    public final LiveGamingBellView owner;
    public final int shownCount;

    public BellTooltipDismissListener(LiveGamingBellView liveGamingBellView, int i) {
        owner = liveGamingBellView;
        shownCount = i;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        PrefsEditor edit = owner.prefs.edit();
        edit.putInt(LiveGamingBellView.tooltipShownPref, shownCount + 1);
        edit.commit();
        return true;
    }
}
