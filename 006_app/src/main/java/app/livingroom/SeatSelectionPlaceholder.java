package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * Stands where the seat selection header would be when there is nothing to show in it: it takes
 * no room and draws nothing.
 */
public final class SeatSelectionPlaceholder extends View {
    public SeatSelectionPlaceholder(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
