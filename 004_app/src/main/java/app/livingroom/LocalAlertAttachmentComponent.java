/*
 * Renders a page post's local alert as a row: one line of text giving the alert type and radius,
 * which opens the alert for editing, and a 24dp close icon that removes it. Both handlers carry
 * their own id, and dispatchOnEvent routes on that id to the matching callback method.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;

/**
 * The local alert a post to a page goes out as: its type and radius, which open the alert for editing, with a remove button.
 */
public final class LocalAlertAttachmentComponent extends Component {
    /**
     * These ids are what dispatchOnEvent matches on, so the two values must stay distinct.
     */
    private static final int CLICK_EVENT = 17277017;
    private static final int REMOVE_EVENT = 4397019;
    @Comparable(type = 13)
    public ComposerLocalAlertData alertData;
    @Comparable(type = 13)
    public LocalAlertCallback callback;

    public LocalAlertAttachmentComponent(Context context) {
        super("LocalAlertComposerFooterAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.paddingDip(YogaEdge.ALL, 12.0f);
        Text text = new Text();
        // The text is null when there is no data or no type. Otherwise it is the type's enum name,
        // a space, then the radius.
        text.text = this.alertData == null || this.alertData.alertType == null ? null
                : this.alertData.alertType.name() + " " + this.alertData.alertRadius;
        text.maxLines = 1;
        Component.getCommonProps(text).flexGrow(1.0f).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        row.child(text);
        Image remove = new Image();
        remove.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Converting from dips keeps the icon at 24dp on every screen density. At density 3 it is
        // 72px square.
        int iconSize = c.resourceResolver.dipsToPixels(24.0f);
        Component.getCommonProps(remove).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, REMOVE_EVENT, new Object[]{c}));
        row.child(remove);
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Without a callback, taps do nothing.
        if (this.callback == null) {
            return null;
        }
        // Only the handler id is checked and not the event's class, so any event arriving on these
        // handlers is dispatched.
        if (eventHandler.id == CLICK_EVENT) {
            // The edit callback gets the current alertData, which may be null.
            this.callback.onLocalAlertEdit(this.alertData);
        } else if (eventHandler.id == REMOVE_EVENT) {
            // Removal passes no data, so the callback has to know for itself which alert to drop.
            this.callback.onLocalAlertRemove();
        }
        return null;
    }
}
