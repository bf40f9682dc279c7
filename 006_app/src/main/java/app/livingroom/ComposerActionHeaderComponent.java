/*
 * Lays out a Litho row of optional cancel text, a growing title column and optional done text,
 * each text on a single line. The cancel and done texts get click handlers with ids 0 and 1.
 * dispatchOnEvent routes those ids back to the listener's onCancel and onDoneClicked.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/**
 * A composer screen's header: cancel on the left, the title and subtitle, and the done button on
 * the right. Taps on cancel and done go to the screen's listener.
 */
public final class ComposerActionHeaderComponent extends Component {
    public ComposerActionListener listener;
    public String cancelText;
    public String title;
    public String subtitle;
    public String doneText;

    public ComposerActionHeaderComponent() {
        super("ComposerActionHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // A null label leaves that part out, along with its click handler.
        if (this.cancelText != null) {
            row.child(text(this.cancelText, new EventHandler(this, 0, null)));
        }
        Column.Builder titles = Column.create(c);
        if (this.title != null) {
            titles.child(text(this.title, null));
        }
        if (this.subtitle != null) {
            titles.child(text(this.subtitle, null));
        }
        Component titleColumn = titles.build();
        // flexGrow lets the title column take the spare width, which pushes the done text to the
        // row's end.
        Component.getCommonProps(titleColumn).flexGrow(1.0f);
        row.child(titleColumn);
        if (this.doneText != null) {
            row.child(text(this.doneText, new EventHandler(this, 1, null)));
        }
        return row.build();
    }

    private static Component text(String label, EventHandler onClick) {
        Text text = new Text();
        text.text = label;
        text.isSingleLine = true;
        if (onClick != null) {
            Component.getCommonProps(text).clickHandler(onClick);
        }
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Any id other than 0 counts as done. The listener must be set before the first tap, or
        // the tap throws NullPointerException.
        if (eventHandler.id == 0) {
            this.listener.onCancel();
        } else {
            this.listener.onDoneClicked();
        }
        return null;
    }
}
