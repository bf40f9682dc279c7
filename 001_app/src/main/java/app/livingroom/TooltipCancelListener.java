/*
 * Counts a cancelled bell tooltip as shown. It writes the count captured at show time plus one
 * under the tooltip-shown key, just as the dismiss listener does.
 */
package app.livingroom;

// what: Persists a tooltip's shown count to prefs when cancelled,
//       incrementing by 1.
public final class TooltipCancelListener implements PopoverHelper {
    public final LiveGamingBellView owner;
    public final int shownCount;

    public TooltipCancelListener(LiveGamingBellView liveGamingBellView, int i) {
        owner = liveGamingBellView;
        shownCount = i;
    }

    @Override
    public final boolean onTooltipCancel(PopoverWindow popoverWindow) {
        PrefsEditor edit = owner.prefs.edit();
        edit.putInt(LiveGamingBellView.tooltipShownPref, shownCount + 1);
        edit.commit();
        // Returns false, where the dismiss listener returns true.
        return false;
    }
}
