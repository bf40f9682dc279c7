/*
 * Lays out a component dialog as a column: an optional title, then the body that DialogContent
 * builds. A click handler is wired onto the body only when a listener is set. That click comes
 * back through dispatchOnEvent under a private id and is forwarded to the listener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/**
 * What a component dialog shows: its title, unless hidden, above the body its content gives. A
 * tap on the body goes to the listener.
 */
public final class DialogComponent extends Component {
    /**
     * Id given to the body's EventHandler; dispatchOnEvent recognises the body click by it.
     */
    private static final int CONTENT_CLICK = 1;

    public CharSequence title;
    public DialogContent content;
    public DialogComponentListener listener;
    public boolean visibleTitle = true;

    public DialogComponent(Context context) {
        super("DialogComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // The title is shown only when visibleTitle is true and a title is set.
        if (this.visibleTitle && this.title != null) {
            Text titleText = new Text();
            titleText.text = this.title;
            column.child(titleText);
        }
        // A null content, or content that builds nothing, leaves only the title in the column.
        Component body = this.content == null ? null : this.content.createContent(c);
        if (body != null) {
            if (this.listener != null) {
                // Without a listener no handler is attached, so a tap on the body reaches no
                // listener.
                Component.getCommonProps(body).clickHandler(new EventHandler(this, CONTENT_CLICK, new Object[] {c}));
            }
            column.child(body);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Any other handler id or event type goes to the base class.
        if (eventHandler.id == CONTENT_CLICK && event instanceof ClickEvent) {
            // The listener is checked again, since it may be cleared after the handler was
            // attached.
            if (this.listener != null) {
                this.listener.onContentClicked();
            }
            return null;
        }
        return super.dispatchOnEvent(eventHandler, event);
    }
}
