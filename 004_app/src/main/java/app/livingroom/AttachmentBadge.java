/*
 * Draws a 24 dp gallery icon and turns a tap on it into a BadgeClickEvent for badgeClickedHandler.
 * onCreateLayout registers a click handler tagged with CLICK_EVENT, and the framework later hands
 * that tap to dispatchOnEvent. dispatchOnEvent matches the tag, copies the tapped view into a new
 * event and invokes the handler, so both methods must use the same id.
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
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.widget.Image;

/**
 * The badge in the corner of a photo; a tap goes to the badge click handler with a BadgeClickEvent.
 */
public final class AttachmentBadge extends Component {
    /**
     * This id ties the click handler made in onCreateLayout to the branch in dispatchOnEvent; if
     * it changes in only one place, taps are dropped.
     */
    private static final int CLICK_EVENT = 1942185173;
    @Comparable(type = 13)
    public StoryAttachmentHolder attachmentProps;
    @Comparable(type = 13)
    public EventHandler badgeClickedHandler;
    @Comparable(type = 13)
    public GraphQLMedia media;

    public AttachmentBadge(Context context) {
        super("AttachmentBadge");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image badge = new Image();
        badge.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_gallery);
        // dipsToPixels converts 24 dp to pixels for the screen's density, so the badge stays
        // square at any density.
        int size = c.resourceResolver.dipsToPixels(24.0f);
        Component.getCommonProps(badge).widthPx(size).heightPx(size).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        return badge;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events with any other id, and taps while no handler is set, do nothing; the method
        // returns null in every case.
        if (eventHandler.id == CLICK_EVENT && this.badgeClickedHandler != null) {
            BadgeClickEvent click = new BadgeClickEvent();
            click.view = ((ClickEvent) event).view;
            this.badgeClickedHandler.invoke(click);
        }
        return null;
    }
}
