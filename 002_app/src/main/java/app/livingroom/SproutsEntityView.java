package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/** The content of a sticker keyboard page, which remembers the position its list is scrolled to. */
public class SproutsEntityView extends FrameLayout {
    public int selectedIndex = -1;

    public SproutsEntityView(Context context) {
        super(context);
    }

    /** Selects the item at index, the position the page opens at. */
    public static void setIndex(SproutsEntityView view, int index) {
        view.selectedIndex = index;
    }
}
