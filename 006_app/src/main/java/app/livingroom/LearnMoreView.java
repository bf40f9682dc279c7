package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Content of the contextual item's chevron bubble: a learn-more row, tappable as a whole, and a
 * badge shown only while the page admin counts as responsive.
 */
public class LearnMoreView extends LinearLayout {
    public final View learnMoreRow;
    public final View adminResponsivenessBadge;

    public LearnMoreView(Context context) {
        this(context, null);
    }

    public LearnMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.learnMoreRow = new View(context);
        this.adminResponsivenessBadge = new View(context);
        this.adminResponsivenessBadge.setVisibility(View.GONE);
        addView(this.learnMoreRow);
        addView(this.adminResponsivenessBadge);
    }

    public final void setLearnMoreOnClickListener(View.OnClickListener listener) {
        this.learnMoreRow.setOnClickListener(listener);
    }

    public final void setAdminResponsiveness(boolean responsive) {
        this.adminResponsivenessBadge.setVisibility(responsive ? View.VISIBLE : View.GONE);
    }
}
