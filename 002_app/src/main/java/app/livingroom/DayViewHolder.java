/*
 * Recycler view holder that looks up the DayView once, at construction, so binding reuses the
 * stored reference.
 */
package app.livingroom;

import android.view.View;

public final class DayViewHolder extends BaseViewHolder {
    public final DayView dayView;

    public DayViewHolder(View itemView) {
        super(itemView);
        DayView dayView = (DayView) ViewFinder2.findView(itemView, 2131298053);
        this.dayView = dayView;
    }
}
