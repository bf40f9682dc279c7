/*
 * Draws a 24dp add icon with 12dp padding on every side, and takes taps only when clickHandler is
 * set. The layout registers an event handler under CLICK_EVENT with the context. dispatchOnEvent
 * receives the click, matches that id, and passes the tapped view to clickHandler.onClick.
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
 * The prompt to add an action button to the page a post is composed for; a tap goes to its click handler.
 */
public final class CallToActionPromptComponent extends Component {
    private static final int CLICK_EVENT = 25530017;
    private static final int REMOVE_EVENT = 11978019;
    @Comparable(type = 13)
    public CallToActionAddHandler clickHandler;

    public CallToActionPromptComponent() {
        super("AddActionButtonComposerAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        icon.drawable = c.getResources().getDrawable(android.R.drawable.ic_menu_add);
        // Dips are converted by the device density, so at a density of 2.0 the icon is 48 by 48
        // pixels before padding.
        int iconSize = c.resourceResolver.dipsToPixels(24.0f);
        Component.getCommonProps(icon).widthPx(iconSize).heightPx(iconSize).paddingDip(YogaEdge.ALL, 12.0f);
        // With no handler, no click handler is attached and the icon ignores taps.
        if (this.clickHandler != null) {
            Component.getCommonProps(icon).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        }
        return icon;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // clickHandler is read again at dispatch time because it is a public field, not the value
        // seen at layout. Any other id is ignored and null is returned.
        if (eventHandler.id == CLICK_EVENT && this.clickHandler != null) {
            this.clickHandler.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
