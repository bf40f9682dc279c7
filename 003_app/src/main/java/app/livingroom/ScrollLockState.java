package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The boost flow's scroll view and the views that take vertical drags from it: while the pointer
 * is over lockedView, the scroll view stays still.
 */
public final class ScrollLockState {
    public ScrollLockView scrollView;
    public final List<View> lockingViews = new ArrayList<>();
    public View lockedView;

    public static ScrollLockState getInstance(InjectorLike injector) {
        return new ScrollLockState();
    }
}
