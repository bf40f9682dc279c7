/*
 * Lays out a single row inside a column: a title, then optional chevron and close text buttons.
 * Each button's click handler carries its listener as the handler's first parameter, and
 * dispatchOnEvent calls that listener, so one handler id serves both buttons.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/**
 * The picker's header: its title (or a title component), a chevron that opens the category list
 * and a close button. Taps on the chevron and the close button go to their listeners.
 */
public final class PickerHeaderComponent extends Component {
    public String title;
    public Component titleComponent;
    public boolean showChevron;
    public StickerTapListener2 chevronListener;
    public boolean showCloseButton;
    public StickerTapListener2 closeAction;

    public PickerHeaderComponent(Context context) {
        // The context is not used.
        super("PickerHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // A title component wins over the title string; with neither, the row starts with the
        // buttons.
        if (this.titleComponent != null) {
            row.child(this.titleComponent);
        } else if (this.title != null) {
            Text text = new Text();
            text.text = this.title;
            text.isSingleLine = true;
            // Growing the title takes up the spare width, pushing the buttons to the row's end.
            Component.getCommonProps(text).flexGrow(1.0f);
            row.child(text);
        }
        // A button appears only when both its flag and its listener are set.
        if (this.showChevron && this.chevronListener != null) {
            row.child(button("\u25BE", new EventHandler(this, 0, new Object[]{this.chevronListener})));
        }
        if (this.showCloseButton && this.closeAction != null) {
            row.child(button("\u00D7", new EventHandler(this, 0, new Object[]{this.closeAction})));
        }
        return Column.create(c).child(row.build()).build();
    }

    private static Component button(String label, EventHandler onClick) {
        Text button = new Text();
        button.text = label;
        button.isSingleLine = true;
        Component.getCommonProps(button).clickHandler(onClick);
        return button;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        ((StickerTapListener2) eventHandler.params[0]).onStickerTapped();
        return null;
    }
}
