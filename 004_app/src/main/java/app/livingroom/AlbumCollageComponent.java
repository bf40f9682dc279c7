/*
 * Lays out a row holding a title that grows to fill the width and an optional 24dp share icon.
 * Each click handler is tagged with an event id, and dispatchOnEvent matches that id to hand the
 * tapped view to the click or the share binding.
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
 * An album attachment laid out as a collage: its title, which opens its photos, and a share button.
 */
public final class AlbumCollageComponent extends Component {
    /**
     * These ids tie each created handler to its branch in dispatchOnEvent; they must differ, or a
     * share tap would run the click branch.
     */
    private static final int CLICK_EVENT = 32280023;
    private static final int SHARE_EVENT = 24034029;
    @Comparable(type = 13)
    public GraphQLStoryAttachment attachment;
    @Comparable(type = 13)
    public CollageClickBinding clickBinding;
    @Comparable(type = 13)
    public CollageShareBinding shareBinding;

    public AlbumCollageComponent(Context context) {
        super("AlbumCollageComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStoryAttachment attachment = this.attachment;
        // With no attachment nothing is laid out at all, not even the share icon.
        if (attachment == null) {
            return null;
        }
        Row.Builder row = Row.create(c);
        Text title = new Text();
        title.text = attachment.getTitleLabel();
        title.maxLines = 2;
        Component.getCommonProps(title).flexGrow(1.0f);
        // Without a click binding the title gets no handler and so is not clickable.
        if (this.clickBinding != null) {
            Component.getCommonProps(title).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        }
        row.child(title);
        if (this.shareBinding != null) {
            Image share = new Image();
            share.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_share);
            // 24dp in pixels for the screen's density, e.g. 72px at 3x, used for both the width
            // and the height.
            int iconSize = c.resourceResolver.dipsToPixels(24.0f);
            Component.getCommonProps(share).widthPx(iconSize).heightPx(iconSize).clickHandler(Component.newEventHandler(c, SHARE_EVENT, new Object[]{c}));
            row.child(share);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // An event whose binding is null is dropped without effect; the method returns null in
        // every case.
        if (eventHandler.id == CLICK_EVENT && this.clickBinding != null) {
            this.clickBinding.onClick(((ClickEvent) event).view);
        } else if (eventHandler.id == SHARE_EVENT && this.shareBinding != null) {
            this.shareBinding.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
