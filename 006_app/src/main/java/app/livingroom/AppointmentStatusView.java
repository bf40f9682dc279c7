/*
 * Row view built entirely in code, with a vertical badge of month over day at the start and a
 * vertical pair of title and subtitle that takes the remaining width. Callers fill it through the
 * two setters, which only set the texts of the four TextViews created in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page appointment's status row: a calendar badge with the month over the day, beside the
 * appointment's text and its secondary line.
 */
public class AppointmentStatusView extends LinearLayout {
    private final TextView monthView;
    private final TextView dateView;
    private final TextView titleView;
    private final TextView subtitleView;

    public AppointmentStatusView(Context context) {
        // Delegates with null attributes, so both constructors build the same child views.
        this(context, null);
    }

    public AppointmentStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LinearLayout badge = new LinearLayout(context);
        badge.setOrientation(VERTICAL);
        badge.setGravity(Gravity.CENTER_HORIZONTAL);
        this.monthView = new TextView(context);
        this.dateView = new TextView(context);
        badge.addView(this.monthView);
        badge.addView(this.dateView);
        LinearLayout text = new LinearLayout(context);
        text.setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.subtitleView = new TextView(context);
        text.addView(this.titleView);
        text.addView(this.subtitleView);
        addView(badge);
        // Width 0 with weight 1 lets the text column take whatever width the badge leaves. The
        // badge is added first, so it sits at the start.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    /**
     * Either argument may be null; TextView shows null as empty text.
     */
    public void setMonthAndDate(String month, String date) {
        this.monthView.setText(month);
        this.dateView.setText(date);
    }

    public void setPageAppointmentText(String title, String subtitle) {
        this.titleView.setText(title);
        this.subtitleView.setText(subtitle);
    }
}
