package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The composer's collage attachment view: it lays out and draws the photos its binder puts in it.
 */
public class CollageView2 extends FrameLayout {
    public CollageView2(Context context) {
        super(context);
    }
}
