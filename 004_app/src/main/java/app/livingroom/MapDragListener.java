package app.livingroom;

/** Hears the drags of a map screen's drawer: when one starts, ends or is cancelled. */
public interface MapDragListener {
    void onDrawerDragStarted(DragEvent event);

    void onDrawerDragEnded(DragEvent event);

    void onDrawerDragCancelled(DragEvent event);
}
