/*
 * bind records the model, first row and visibility, then rebuilds the rows view from items;
 * callers set items and rowsView beforehand.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

/**
 * The insights card of a boost: one row of text for each insight item, laid out in the rows view.
 */
public final class InsightsPresenter {
    public AdInterfacesBoostedComponentDataModel model;
    public ImmutableList items = ImmutableList.of();
    public ViewGroup rowsView;
    public int firstRow;
    public boolean visible;

    public final void bind(AdInterfacesBoostedComponentDataModel model, Context context, int firstRow, boolean visible) {
        this.model = model;
        this.firstRow = firstRow;
        this.visible = visible;
        ViewGroup rowsView = this.rowsView;
        // Without a rows view, bind only records its arguments.
        if (rowsView == null) {
            return;
        }
        // Old rows are removed first, so binding again doesn't stack rows.
        rowsView.removeAllViews();
        // With five items and firstRow 2, the rows show items 2, 3 and 4; a firstRow at or past
        // the size shows none.
        for (int i = firstRow; i < this.items.size(); i++) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(this.items.get(i)));
            rowsView.addView(row);
        }
        // GONE hides the rows without keeping their space.
        rowsView.setVisibility(visible ? ViewGroup.VISIBLE : ViewGroup.GONE);
    }
}
