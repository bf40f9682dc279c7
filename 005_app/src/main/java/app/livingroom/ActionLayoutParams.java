package app.livingroom;

import android.view.ViewGroup;

/** Layout of a row's action view; wrapText lets its label wrap instead of being cut. */
public class ActionLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean wrapText;

    public ActionLayoutParams(int width, int height) {
        super(width, height);
    }
}
