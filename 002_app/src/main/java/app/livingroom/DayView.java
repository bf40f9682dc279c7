package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The day view inflated into a DayViewHolder row; no file here uses any member of it.
 */
public class DayView extends View {
    public DayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
