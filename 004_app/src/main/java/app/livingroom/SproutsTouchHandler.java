/*
 * Shares its drag state with the controller: a down records lastTouchEvent and sets isDragging,
 * each move measures its step from the last recorded event and adds it to dragOffset, and up or
 * cancel ends the drag and clears lastTouchEvent. onInterceptTouchEvent decides only on a down; on
 * other events it returns whatever isDragging holds.
 */
package app.livingroom;

import android.view.MotionEvent;

/**
 * Drags the sprouts sheet: a touch that starts on the handle, or anywhere while the list can't
 * scroll, moves the sheet with the finger; on release the sheet snaps to the nearest state.
 */
public final class SproutsTouchHandler {
    private final InlineSproutsSheetController controller;
    private final SproutsView view;

    public SproutsTouchHandler(InlineSproutsSheetController controller, SproutsView view) {
        this.controller = controller;
        this.view = view;
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.controller.lastTouchEvent = MotionEvent.obtain(event);
            // Example: a down outside the handle while scrollEnabled is true gives false, so the
            // list keeps the gesture.
            this.controller.isDragging = InlineSproutsSheetController.isTouchInHandle(this.controller, event)
                    || !this.view.scrollEnabled;
        }
        return this.controller.isDragging;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.controller.lastTouchEvent = MotionEvent.obtain(event);
                this.controller.isDragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded down, such as one after a release nulled lastTouchEvent,
                // is refused.
                if (!this.controller.isDragging || this.controller.lastTouchEvent == null) {
                    return false;
                }
                // Measured from the previous move, not the start: moves at y 100 then 130 give dy
                // 30, and the next move measures from 130.
                float dy = event.getY() - this.controller.lastTouchEvent.getY();
                this.controller.dragOffset += dy;
                this.controller.lastTouchEvent = MotionEvent.obtain(event);
                // When dragBy reports false the drag stops, but the event is still consumed, and
                // the release then skips snapping.
                if (!InlineSproutsSheetController.dragBy(this.controller, dy)) {
                    this.controller.isDragging = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.controller.isDragging) {
                    this.controller.isDragging = false;
                    InlineSproutsSheetController.snapToNearestState(this.controller);
                }
                this.controller.lastTouchEvent = null;
                return true;
            default:
                return false;
        }
    }
}
