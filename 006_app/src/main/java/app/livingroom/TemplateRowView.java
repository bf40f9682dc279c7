/*
 * Lays out a vertical row: a title view and, below it, a body view that starts hidden and appears
 * only once setBodyText gets non-empty text. The sides get 12dp of padding and the top and bottom
 * get half that. The body's size and colour come from setBodyTextAppearenceType, which the
 * constructor calls with 2.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a page template's details: a title over a body text. A row without body text shows
 * its title alone.
 */
public class TemplateRowView extends LinearLayout {
    private final TextView titleView;
    private final TextView bodyView;

    public TemplateRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 12dp converted to pixels for this screen. At a density of 2.0 it gives 24, so the sides
        // get 24 and the top and bottom get 12; integer halving means 25 would also give 12.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        this.titleView = new TextView(context);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        this.titleView.setTextColor(0xFF1C1E21);
        addView(this.titleView);
        this.bodyView = new TextView(context);
        // Stays hidden until setBodyText gives it text, so a title-only row takes no body space.
        this.bodyView.setVisibility(View.GONE);
        addView(this.bodyView);
        // The body starts in the secondary style.
        setBodyTextAppearenceType(2);
    }

    public void setTitleText(CharSequence text) {
        this.titleView.setText(text);
    }

    public void setTitleText(int resId) {
        this.titleView.setText(resId);
    }

    public void setBodyText(CharSequence text) {
        this.bodyView.setText(text);
        // Null or empty text hides the body again, so a reused row drops any earlier body.
        this.bodyView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * 1 shows the body like a title, 2 as secondary text, 3 as smaller meta text.
     */
    public void setBodyTextAppearenceType(int type) {
        switch (type) {
            case 1:
                this.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                this.bodyView.setTextColor(0xFF1C1E21);
                break;
            case 3:
                this.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                this.bodyView.setTextColor(0xFF90949C);
                break;
            // Any type other than 1 or 3 falls here, 2 included.
            default:
                this.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.bodyView.setTextColor(0xFF606770);
                break;
        }
    }
}
