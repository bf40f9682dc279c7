package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera composer's layer of movable overlays: each sticker or text is a child view laid over
 * the media.
 */
public class MovableContainerView extends FrameLayout {
    public final ScopeSnapshot injector;

    public MovableContainerView(Context context) {
        this(context, null);
    }

    public MovableContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }
}
