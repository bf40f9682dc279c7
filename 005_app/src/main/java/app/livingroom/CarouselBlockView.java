package app.livingroom;

import android.view.View;

/**
 * Holder of a carousel block in the reader.
 */
public final class CarouselBlockView extends BaseBlockView {
    public CarouselBlockView(View view) {
        super(view);
    }
}
