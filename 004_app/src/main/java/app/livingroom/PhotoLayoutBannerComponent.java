/*
 * Lays out a story's photo attachment as one row: the attachment's title on up to two lines, and,
 * when a share binding is set, a 24 dp share icon after it. Each tap handler is created only when
 * its binding is present. Taps come back through dispatchOnEvent, which uses the handler id to
 * pick the binding and hands it the tapped view.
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
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;

/**
 * A photo attachment laid out as a banner: its title, which opens its photos, and a share button.
 */
public final class PhotoLayoutBannerComponent extends Component {
    /**
     * The handlers made in onCreateLayout carry these ids, and dispatchOnEvent tells the title tap
     * from the share tap by them, so the two values must differ.
     */
    private static final int CLICK_EVENT = 23068023;
    private static final int SHARE_EVENT = 25423029;
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;
    @Comparable(type = 13)
    public AlbumClickBinding clickBinding;
    @Comparable(type = 13)
    public AlbumShareBinding shareBinding;

    public PhotoLayoutBannerComponent() {
        super("PhotoLayoutBannerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // No props, or props holding anything but a story attachment, give no layout at all.
        GraphQLStoryAttachment attachment = this.props != null && this.props.value instanceof GraphQLStoryAttachment ? (GraphQLStoryAttachment) this.props.value : null;
        if (attachment == null) {
            return null;
        }
        Row.Builder row = Row.create(c);
        Text title = new Text();
        title.text = attachment.getTitleLabel();
        title.maxLines = 2;
        // The title takes the row's spare width, which keeps the fixed-size share icon at the
        // row's end.
        Component.getCommonProps(title).flexGrow(1.0f);
        if (this.clickBinding != null) {
            // With no click binding the title gets no handler, so it does not respond to taps.
            Component.getCommonProps(title).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        }
        row.child(title);
        if (this.shareBinding != null) {
            Image share = new Image();
            share.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_share);
            // Converts 24 dp to pixels for the screen's density; at density 3 this is 72 px, used
            // for both width and height.
            int iconSize = c.resourceResolver.dipsToPixels(24.0f);
            Component.getCommonProps(share).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, SHARE_EVENT, new Object[]{c}));
            row.child(share);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The binding is checked again here because it may be null when the event arrives; an id
        // that matches neither binding is ignored, and the event always returns null.
        if (eventHandler.id == CLICK_EVENT && this.clickBinding != null) {
            this.clickBinding.onClick(((ClickEvent) event).view);
        } else if (eventHandler.id == SHARE_EVENT && this.shareBinding != null) {
            this.shareBinding.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
