package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header row of a form or screen section; the screens that own one fill it.
 */
public class HeaderView extends LinearLayout {
    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }

    /** Shows the name of the item the form is about, or nothing for a form without a header item. */
    public void setupView(LeadGenFormModel formModel) {
        removeAllViews();
        ItemModel header = formModel == null ? null : formModel.header;
        if (header != null && header.getName() != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(header.getName());
            addView(titleView);
        }
    }
}
