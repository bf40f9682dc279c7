package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The receipt row that floats below the list: it shows the row's title and description and hands
 * the row's first item to the receipt view it is bound with.
 */
public final class FloatingView extends LinearLayout {
    private final TextView textView;
    public ReceiptComponentRow row;
    public ReceiptView receiptView;

    public FloatingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.textView = new TextView(context);
        addView(this.textView);
    }

    public final void bind(ReceiptComponentRow row, ReceiptView receiptView) {
        this.row = row;
        this.receiptView = receiptView;
        this.textView.setText(ReceiptListView.joinLines(row.title, row.description));
        if (row.row != null && !row.row.items.isEmpty()) {
            receiptView.setViewModel((ViewModel) row.row.items.get(0));
        }
    }
}
