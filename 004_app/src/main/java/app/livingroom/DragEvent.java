package app.livingroom;

import android.view.View;

/** One drag of a drawer: the drawer dragged and the speed it moved at when let go, in pixels a second. */
public final class DragEvent {
    public final View drawer;
    public final float velocityY;

    public DragEvent(View drawer, float velocityY) {
        this.drawer = drawer;
        this.velocityY = velocityY;
    }
}
