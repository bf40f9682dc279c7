/*
 * Keeps the picker's none-selected flag and its loading view in step with typeahead events.
 */
package app.livingroom;

import android.view.View;

public final class UserPickerListener implements TypeaheadListener {
    public final MemberPickerBaseFragment picker;

    public UserPickerListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onCountChanged(int count) {
        if (this.picker.adapter != null) {
            // The count argument is not used. Instead the items are summed across all adapter
            // sections: sections of 2 and 0 items give 2, which leads to setNoneSelected(false).
            int realCount = 0;
            for (int i = 0; i < this.picker.adapter.getSectionCount(); i++) {
                realCount += this.picker.adapter.getSectionItemCount(i);
            }
            this.picker.setNoneSelected(realCount == 0);
        }
    }

    @Override
    public final void onVisibilityStateChanged(Integer state) {
        // Only the FINISHED state, sent when a filter pass is published, hides the loading view.
        if (state == VisibilityState2.FINISHED) {
            ((MemberPickerBaseFragment) this.picker).loadingView.setVisibility(View.GONE);
        }
    }
}
