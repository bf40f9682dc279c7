/*
 * Builds a horizontal, vertically centred row in code: an image view showing the search back-arrow
 * drawable, then a text view for the title. Each setter passes focusability, visibility or title
 * text through to one of the two children.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A header row: a back arrow at the start and a title. */
public class BackArrowHeaderView extends LinearLayout {
    public final View backArrow;
    public final TextView headerText;

    public BackArrowHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.backArrow = new ImageView(context);
        ((ImageView) this.backArrow).setImageResource(R.drawable.search_back_arrow);
        this.backArrow.setContentDescription("back");
        this.headerText = new TextView(context);
        // Added arrow first so it sits at the start of the row.
        addView(this.backArrow);
        addView(this.headerText);
    }

    public void setLeftArrowFocusable(boolean focusable) {
        this.backArrow.setFocusable(focusable);
    }

    public void setLeftArrowVisibility(int visibility) {
        this.backArrow.setVisibility(visibility);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setHeaderText(int resId) {
        this.headerText.setText(resId);
    }

    /**
     * Overridden so a listener set on the header fires only for taps on the arrow; the row itself
     * gets no listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.backArrow.setOnClickListener(listener);
    }
}
