/*
 * Builds a horizontal row of titles, one per action link, and handles their clicks itself. Each
 * title's handler carries the link's URL, which dispatchOnEvent reads back and opens with a view
 * intent.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A notification row's action links, each shown by its title; a tap opens the link's address. */
public final class NotificationActionsComponent extends Component {
    /**
     * Event id that ties the handlers made in onCreateLayout to the branch in dispatchOnEvent, so
     * both must use the same value.
     */
    private static final int LINK_CLICK = 1197362841;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionCallback4 callback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotificationItem item;

    public NotificationActionsComponent(Context context) {
        super("NotificationActionsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // No item or no link list gives no layout, not an empty row.
        if (this.item == null || this.item.getActionLinks() == null) {
            return null;
        }
        Row.Builder row = Row.create(c);
        for (Object link : this.item.getActionLinks()) {
            // Entries of any other type are skipped, so a mixed list yields titles only for its
            // action links.
            if (!(link instanceof GraphQLStoryActionLink)) {
                continue;
            }
            GraphQLStoryActionLink actionLink = (GraphQLStoryActionLink) link;
            Text title = new Text();
            title.text = actionLink.getTitle();
            // The params array puts the context at index 0 and the URL at index 1; dispatchOnEvent
            // reads index 1, so the order must stay.
            Component.getCommonProps(title).paddingDip(YogaEdge.HORIZONTAL, 8.0f)
                    .clickHandler(ComponentUtils.newEventHandler(c, LINK_CLICK, new Object[]{c, actionLink.getUrl()}));
            row.child(title);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == LINK_CLICK) {
            String url = (String) eventHandler.params[1];
            // A link without a URL, or a click event without a view, is ignored.
            if (url != null && event instanceof ClickEvent && ((ClickEvent) event).view != null) {
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), ((ClickEvent) event).view.getContext());
            }
        }
        return null;
    }
}
