/*
 * A list view with a fixed height; every constructor installs an EdgeSpacingDecoration and a
 * linear layout manager. The decoration centers items in this fixed height and reads
 * trailingPaddingEnabled to pick the last item's end padding.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

public class NuxRecyclerView extends BaseRecyclerView {
    /**
     * Read by EdgeSpacingDecoration when it computes the last item's offsets; false picks the
     * other end dimension.
     */
    public boolean trailingPaddingEnabled;

    private void configureRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
        // Color 0 is fully transparent.
        setBackgroundColor(0);
        ((RecyclerView) this).A0x(new EdgeSpacingDecoration(this, getResources().getDimensionPixelSize(2132082722)));
        ((RecyclerView) this).setLayoutManager(linearLayoutManager);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // The height is always forced to an exact dimension, whatever the parent's height spec;
        // the width spec passes through unchanged.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(2132082901), View.MeasureSpec.EXACTLY));
    }

    public NuxRecyclerView(Context context) {
        super(context);
        configureRecyclerView();
    }

    public NuxRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        configureRecyclerView();
    }

    public NuxRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        configureRecyclerView();
    }
}
