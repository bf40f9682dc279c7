/*
 * Shows the link as text and routes a tap on it to clickHandler with that same link.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/** The body of the in-app share sheet: the link to share; a tap on it goes to clickHandler. */
public final class ShareLinkComponent extends Component {
    public String link;
    public ShareLinkClickHandler clickHandler;

    public ShareLinkComponent(Component scope) {
        super("ShareLinkComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.link;
        // The handler is bound to this component with id 1, so Litho delivers the click back to
        // dispatchOnEvent below.
        Component.getOrCreateCommonProps(text).clickHandler(new EventHandler(this, 1, null));
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Without a clickHandler, or for any other id, the event goes to the default dispatch.
        if (eventHandler.id == 1 && this.clickHandler != null) {
            this.clickHandler.onLinkClicked(this.link);
            return null;
        }
        return super.dispatchOnEvent(eventHandler, event);
    }
}
