package app.livingroom;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Layout params of the image in a loading footer's error view: the given size, centred across the
 * row.
 */
public class ProgressLayoutParams extends LinearLayout.LayoutParams {
    public ProgressLayoutParams(int width, int height) {
        super(width, height);
        this.gravity = Gravity.CENTER_HORIZONTAL;
    }
}
