/*
 * Lays out a padded row that holds a close icon only when removeHandler is set. The icon's click
 * handler is made with REMOVE_EVENT and the context, and dispatchOnEvent routes that click to
 * removeHandler.onClick with the tapped view.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/**
 * The button that takes the sell attachment off a post being composed, in the attachment's footer.
 */
public final class RemovableAttachmentComponent extends Component {
    /**
     * The id the icon's click handler is created with and that dispatchOnEvent matches on.
     */
    private static final int REMOVE_EVENT = 646333064;

    @Comparable(type = 13)
    public AttachmentRemoveHandler removeHandler;

    public RemovableAttachmentComponent() {
        super("SellPreviewFooterAttachmentComponent");
    }

    public RemovableAttachmentComponent(Context context) {
        this();
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.paddingDip(YogaEdge.ALL, 12.0f);
        // Without a handler the row has no children, only its 12dp padding.
        if (this.removeHandler != null) {
            Image remove = new Image();
            remove.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // 24dp converted to pixels for the current density, used for both width and height.
            int iconSize = c.resourceResolver.dipsToPixels(24.0f);
            Component.getCommonProps(remove).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, REMOVE_EVENT, new Object[]{c}));
            row.child(remove);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Only REMOVE_EVENT with a handler present reaches onClick. Every event, handled or not,
        // returns null.
        if (eventHandler.id == REMOVE_EVENT && this.removeHandler != null) {
            this.removeHandler.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
