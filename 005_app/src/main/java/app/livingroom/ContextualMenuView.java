package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The scrolling body of a contextual menu: its items in rows of a fixed number of columns, then
 * any footer view. With a row cap, it is only as tall as that many item rows and scrolls the rest.
 */
public class ContextualMenuView extends ScrollView {
    private final LinearLayout rows;
    private final int columns;
    private int itemRows;
    private int itemsInLastRow;
    private int maxRows = Integer.MAX_VALUE;

    public ContextualMenuView(Context context, int columns) {
        super(context);
        this.columns = Math.max(1, columns);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        addView(this.rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds an item in the next free column, starting a new row when the last one is full. */
    public void addItem(View item) {
        if (this.columns == 1) {
            this.rows.addView(item, this.itemRows, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.itemRows++;
            return;
        }
        LinearLayout row;
        if (this.itemRows == 0 || this.itemsInLastRow == this.columns) {
            row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            this.rows.addView(row, this.itemRows, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.itemRows++;
            this.itemsInLastRow = 0;
        } else {
            row = (LinearLayout) this.rows.getChildAt(this.itemRows - 1);
        }
        row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        this.itemsInLastRow++;
    }

    /** Adds a view below all items. */
    public void addFooter(View footer) {
        this.rows.addView(footer);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.itemRows <= this.maxRows) {
            return;
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < this.maxRows; i++) {
            height += this.rows.getChildAt(i).getMeasuredHeight();
        }
        setMeasuredDimension(getMeasuredWidth(), Math.min(getMeasuredHeight(), height));
    }
}
