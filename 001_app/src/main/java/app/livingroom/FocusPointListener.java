/*
 * Single-method callback that receives an Integer focus mode and a Point.
 */
package app.livingroom;

import android.graphics.Point;

public interface FocusPointListener {
    void onFocusPoint(Integer focusMode, Point focusPoint);
}
