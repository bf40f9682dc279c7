package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The help line of the selfie capture overlay: collapsed it shows only its title; expanded it also
 * shows the tips below it. A tap toggles between the two.
 */
public final class ExpandableHelpView extends LinearLayout implements View.OnClickListener {
    public final TextView titleView;
    public final TextView bodyView;
    public boolean expanded;

    public ExpandableHelpView(Context context) {
        this(context, null);
    }

    public ExpandableHelpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.titleView.setText(R.string.selfie_upload_help_body);
        addView(this.titleView);
        this.bodyView = new TextView(context);
        this.bodyView.setText(R.string.selfie_review_subtitle);
        addView(this.bodyView);
        setOnClickListener(this);
        setExpanded(false);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.bodyView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View view) {
        setExpanded(!this.expanded);
    }
}
