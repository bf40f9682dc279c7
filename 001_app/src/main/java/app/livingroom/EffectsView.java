package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The effects tray: one row of items, the selected one marked, sized to the camera preview. */
public class EffectsView extends LinearLayout {
    public EffectsView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public EffectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows one label per item id; the item whose id is selectedId is selected. */
    public void bind(List<String> itemIds, String selectedId, boolean showLabels) {
        removeAllViews();
        for (String itemId : itemIds) {
            TextView item = new TextView(getContext());
            item.setText(showLabels ? itemId : "");
            item.setSelected(itemId != null && itemId.equals(selectedId));
            addView(item);
        }
    }
}
