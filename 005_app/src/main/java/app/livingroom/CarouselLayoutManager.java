package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Lays a carousel's items out in a row (orientation 0) or a column, as a linear list does. */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
