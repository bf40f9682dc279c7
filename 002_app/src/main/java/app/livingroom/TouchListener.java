/*
 * Callback that receives a ListViewWithHeader together with a MotionEvent.
 */
package app.livingroom;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(ListViewWithHeader listView, MotionEvent motionEvent);
}
