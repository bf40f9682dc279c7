/*
 * Lays out a page's call-to-action as a column padded 12 dips on every side. It shows the title
 * and the subtitle on one line each, the description on up to three lines, and then the link
 * title; a null text leaves its row out. A 24-dip remove icon is added only when a remove handler
 * is set. A click on that icon comes back through dispatchOnEvent under REMOVE_EVENT, which passes
 * the clicked view to the handler.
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
import com.facebook.litho.widget.Image;

/**
 * The call-to-action of the page a post is composed for: its title, destination, description and link title, with a remove button.
 */
public final class ComposerCallToActionAttachmentComponent extends Component {
    private static final int CLICK_EVENT = 27508017;
    /**
     * The id the remove icon's click handler carries; dispatchOnEvent matches it to reach
     * removeHandler.
     */
    private static final int REMOVE_EVENT = 20271019;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public String description;
    @Comparable(type = 3)
    public boolean isTextEmpty;
    @Comparable(type = 13)
    public String linkTitle;
    @Comparable(type = 13)
    public CallToActionRemoveHandler removeHandler;

    /**
     * The context is not kept.
     */
    public ComposerCallToActionAttachmentComponent(Context context) {
        super("CallToActionFooterComposerAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        column.paddingDip(YogaEdge.ALL, 12.0f);
        if (this.title != null) {
            Text text = new Text();
            text.text = this.title;
            text.maxLines = 1;
            column.child(text);
        }
        if (this.subtitle != null) {
            Text text = new Text();
            text.text = this.subtitle;
            text.maxLines = 1;
            column.child(text);
        }
        // The description shows only while the post has no text of its own.
        if (this.isTextEmpty) {
            if (this.description != null) {
                Text text = new Text();
                text.text = this.description;
                text.maxLines = 3;
                column.child(text);
            }
        }
        if (this.linkTitle != null) {
            Text text = new Text();
            text.text = this.linkTitle;
            text.maxLines = 1;
            column.child(text);
        }
        if (this.removeHandler != null) {
            Image remove = new Image();
            remove.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // Converts 24 dips to pixels so the icon keeps the same physical size at any density;
            // for example, at density 2 it is 48 by 48 pixels.
            int iconSize = c.resourceResolver.dipsToPixels(24.0f);
            // The handler carries REMOVE_EVENT and the context, so the click is routed to this
            // component's dispatchOnEvent.
            Component.getCommonProps(remove).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, REMOVE_EVENT, new Object[]{c}));
            column.child(remove);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Any other id, or a null handler, does nothing, and the result is always null.
        if (eventHandler.id == REMOVE_EVENT && this.removeHandler != null) {
            this.removeHandler.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
