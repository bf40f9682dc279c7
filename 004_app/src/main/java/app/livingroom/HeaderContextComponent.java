/*
 * Shows context text in at most two lines; when a HeaderActionHandler is set, it registers a Litho
 * click event and dispatchOnEvent passes that event's view to the handler's onClick.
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

/**
 * A line of context over a story's header, whose tap goes to its click handler.
 */
public final class HeaderContextComponent extends Component {
    /**
     * Shared by newEventHandler in onCreateLayout and the match in dispatchOnEvent, so a tap is
     * recognised as this line's tap.
     */
    private static final int CLICK_EVENT = 1493540286;

    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 13)
    public HeaderActionHandler clickHandler;

    public HeaderContextComponent() {
        super("HeaderContextComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Null text gives no layout, even when a click handler is set.
        if (this.text == null) {
            return null;
        }
        Text text = new Text();
        text.text = this.text;
        text.maxLines = 2;
        // Without a handler no click event is registered, so the text takes no taps.
        if (this.clickHandler != null) {
            Component.getCommonProps(text).clickHandler(Component.newEventHandler(c, CLICK_EVENT, new Object[]{c}));
        }
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The handler is checked again at dispatch, and the event is cast to ClickEvent to get the
        // tapped view.
        if (eventHandler.id == CLICK_EVENT && this.clickHandler != null) {
            this.clickHandler.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
