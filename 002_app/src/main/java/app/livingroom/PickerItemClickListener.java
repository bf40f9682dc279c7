/*
 * Forwards list item clicks to the picker as adapter positions, and ignores them while the picker
 * has no list view. Example: with one header row, tapping position 3 reports item 2.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    public final MemberPickerBaseFragment picker;

    public PickerItemClickListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ListViewWithHeader listView = picker.listView;
        if (listView != null) {
            // Header rows are not part of the adapter's item positions
            picker.onListItemClicked(position - listView.getHeaderViewsCount());
        }
    }
}
