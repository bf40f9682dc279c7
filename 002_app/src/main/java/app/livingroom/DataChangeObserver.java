/*
 * Clears the owning list view's dataSetUnchanged flag whenever the adapter reports that its data
 * changed or became invalid.
 */
package app.livingroom;

import android.database.DataSetObserver;

public final class DataChangeObserver extends DataSetObserver {
    public final ListViewWithHeader listView;

    public DataChangeObserver(final ListViewWithHeader listView) {
        this.listView = listView;
    }

    @Override
    public final void onChanged() {
        this.listView.dataSetUnchanged = false;
    }

    @Override
    public final void onInvalidated() {
        this.listView.dataSetUnchanged = false;
    }
}
