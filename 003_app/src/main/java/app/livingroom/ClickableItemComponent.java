/*
 * A Litho component that wraps optional content in a column and sends the column's click, by way
 * of dispatchOnEvent, to onClickListener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/** An item of the sticker tray that shows content; a tap goes to onClickListener. */
public final class ClickableItemComponent extends Component {
    /**
     * The id of the click handler set in onCreateLayout; dispatchOnEvent matches events against
     * it.
     */
    private static final int CLICK_EVENT = 1;

    @Comparable(type = 13)
    public View.OnClickListener onClickListener;
    // The listeners of the tray the item stands in.
    @Comparable(type = 13)
    public Object stickerTrayListenerStore;
    @Comparable(type = 10)
    public Component content;

    public ClickableItemComponent() {
        super("ClickableItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder item = Column.create(c);
        // With no content the column is still built, empty, and still takes clicks.
        if (content != null) {
            item.child(content);
        }
        Component built = item.build();
        Component.getCommonProps(built).clickHandler(new EventHandler(this, CLICK_EVENT, null));
        return built;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK_EVENT) {
            // An event under this id is a ClickEvent, and its view is passed on.
            onClickListener.onClick(((ClickEvent) event).view);
        }
        // Events under any other handler id are ignored, and the result is always null.
        return null;
    }
}
