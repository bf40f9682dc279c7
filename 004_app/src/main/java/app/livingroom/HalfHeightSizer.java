package app.livingroom;

import android.view.View;

public final class HalfHeightSizer extends BaseSizer {
    // Uses half of the available size when the view's measured height would fill it.
    @Override
    public final int getSize(View view, int i) {
        int measuredHeight = view.getMeasuredHeight();
        // With 801 available, a height of 900 gives 400, and a height of 300 gives 300.
        return measuredHeight >= i ? i >> 1 : measuredHeight;
    }
}
