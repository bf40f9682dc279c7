/*
 * Children are rebuilt from scratch on each setData or setFloatingView: all are removed, then one
 * view per row is added in list order, then the floating view last. showLoading swaps every child
 * for a spinner but keeps the stored rows, so the next layout brings them back. beginUpdate clears
 * the stored rows and floating view without touching the children on screen, which stay until the
 * next layout.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * The list of a receipt's rows, one under the other, with a spinner while they load and an
 * optional floating row below them.
 */
public final class ReceiptListView extends LinearLayout {
    /**
     * Starts as an empty list so a layout before any data is set adds no rows.
     */
    private ImmutableList rows = ImmutableList.of();
    private FloatingView floatingView;

    public ReceiptListView(Context context) {
        this(context, null);
    }

    public ReceiptListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical orientation is what stacks each row under the one before it.
        setOrientation(VERTICAL);
    }

    public final void showLoading() {
        removeAllViews();
        addView(new ProgressBar(getContext()));
    }

    /** Drops the rows shown and the floating row, before new data is set. */
    public final void beginUpdate() {
        this.rows = ImmutableList.of();
        this.floatingView = null;
    }

    public final void setData(ImmutableList rows) {
        this.rows = rows;
        layoutRows();
    }

    public final void setFloatingView(FloatingView floatingView) {
        this.floatingView = floatingView;
        // Laying out again here keeps the floating view as the last child, below every row.
        layoutRows();
    }

    public final ImmutableList getRows() {
        return this.rows;
    }

    private void layoutRows() {
        removeAllViews();
        // Each pass creates new row views; the ones removed above are discarded, not reused.
        for (Object row : this.rows) {
            addView(createRowView((ReceiptRow) row));
        }
        if (this.floatingView != null) {
            addView(this.floatingView);
        }
    }

    private View createRowView(ReceiptRow row) {
        if (row instanceof DividerRow) {
            View divider = new View(getContext());
            int height = ((DividerRow) row).rowType == RowType.SPACED_DOUBLE_DIVIDER ? 2 : 1;
            divider.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            divider.setBackgroundColor(0xFFDDDFE2);
            return divider;
        }
        // A row of any type not matched below still gets a TextView, left with no text.
        TextView text = new TextView(getContext());
        if (row instanceof OtherParticipantRow) {
            OtherParticipantRow participant = (OtherParticipantRow) row;
            text.setText(joinLines(participant.title, participant.name, participant.subtitle));
        } else if (row instanceof InstructionRow) {
            Object value = ((InstructionRow) row).value;
            // A null value leaves the text empty; any other value is shown through its toString.
            text.setText(value == null ? null : value.toString());
        } else if (row instanceof ReceiptComponentRow) {
            ReceiptComponentRow componentRow = (ReceiptComponentRow) row;
            text.setText(joinLines(componentRow.title, componentRow.description));
        }
        return text;
    }

    /**
     * Skips null and empty parts and joins the rest with single newlines, so ("Paid to", null, "",
     * "Store") gives "Paid to\nStore", and input with no non-empty part gives an empty string.
     */
    public static String joinLines(String... lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (line == null || line.isEmpty()) {
                continue;
            }
            // The separator goes only before the second and later kept lines, so the result never
            // starts or ends with a newline.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
        return sb.toString();
    }
}
