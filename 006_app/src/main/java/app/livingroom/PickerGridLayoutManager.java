package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The picker's grid layout, with the span sizes its rows take.
 */
public final class PickerGridLayoutManager extends GridLayoutManager {
    public PickerSpanSizeLookup spanSizeLookup;

    public PickerGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
