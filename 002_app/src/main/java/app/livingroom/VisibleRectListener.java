/*
 * Receives a view's visible rectangle when it is reported.
 */
package app.livingroom;

import android.graphics.Rect;

public interface VisibleRectListener {

  void onVisibleRect(Rect visibleRect);
}
