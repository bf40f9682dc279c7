package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Draws the camera roll as a header for one piece of media in place of the grid.
 */
public interface HeaderRenderer {
    /**
     * The header for media of the given size. extra is passed as null by the camera roll. The
     * scroll controller and the touch handler are the ones the grid would have used; scrollState
     * holds the grid's scroll offset.
     */
    Component render(ComponentContext context, ImageDimensions mediaSize, Object extra,
            RecyclerScrollController scrollController, EventHandler touchHandler,
            MediaPickerCount scrollState);
}
