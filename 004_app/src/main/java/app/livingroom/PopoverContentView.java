package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a popover's content is shown in, with the injector scope its swipe handling is
 * looked up in.
 */
public class PopoverContentView extends FrameLayout {
    public final ScopeSnapshot scope;

    public PopoverContentView(Context context) {
        super(context);
        this.scope = new ScopeSnapshot(1, ServiceLocator.get(context));
    }
}
