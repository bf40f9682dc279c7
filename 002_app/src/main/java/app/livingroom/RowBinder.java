/*
 * Holds the inflater, context and row kind that a row of a tag-selection list is built with; it
 * only stores them.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;

public class RowBinder {
    public final LayoutInflater inflater;
    public final Context context;
    public final RowType2 rowType;

    public RowBinder(LayoutInflater inflater, Context context, RowType2 rowType) {
        this.inflater = inflater;
        this.context = context;
        this.rowType = rowType;
    }
}
