package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.VisibleEvent;

/**
 * An overlay laid over a feed video: shows its child, and tells attachHandler when it comes on
 * screen and detachHandler when it leaves. showOverlay/hideOverlay hand a player's visibility
 * changes to the overlay's handlers.
 */
public final class OverlayLayoutComponent extends Component {
    public Component child;
    public EventHandler attachHandler;
    public EventHandler detachHandler;

    public OverlayLayoutComponent(Context context) {
        super("OverlayLayoutComponent");
    }

    @Override
    public Component render(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.child != null) {
            column.child(this.child);
        }
        if (this.attachHandler != null) {
            column.visibleHandler(this.attachHandler);
        }
        if (this.detachHandler != null) {
            column.invisibleHandler(this.detachHandler);
        }
        return column.build();
    }

    public static void showOverlay(VisibilityState visibilityState, EventHandler showHandler) {
        if (showHandler != null && visibilityState.isReady()) {
            showHandler.dispatchEvent(new VisibleEvent());
        }
    }

    public static void hideOverlay(VisibilityState visibilityState, EventHandler hideHandler) {
        if (hideHandler != null) {
            hideHandler.dispatchEvent(new InvisibleEvent());
        }
    }
}
