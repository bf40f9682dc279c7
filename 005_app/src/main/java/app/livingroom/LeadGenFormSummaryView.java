package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A line above the reviewed fields telling how many pages and answers the form has. */
public final class LeadGenFormSummaryView extends TextView {
    public LeadGenFormSummaryView(Context context) {
        super(context);
    }

    public LeadGenFormSummaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setupView(LeadGenFormModel form) {
        setText(form.getPages().size() + " / " + form.getAnswerCount());
    }
}
