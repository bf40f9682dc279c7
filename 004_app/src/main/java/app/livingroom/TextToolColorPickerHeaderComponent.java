/*
 * Builds one close image whose start and end padding come from the two inset props, and routes its
 * click back into this component. dispatchOnEvent then turns the click into onColorPickerClosed on
 * the listener. Layout and event handling are joined only by the EventHandler that targets this
 * component.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;

/** The close button at the start of the text tool's color picker: a tap closes the swatches. */
public final class TextToolColorPickerHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int startInset;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int endInset;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TextToolListener listener;

    public TextToolColorPickerHeaderComponent(Context context) {
        super("TextToolColorPickerHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image close = new Image();
        // The icon is the platform's close drawable, read from the context's resources on every
        // layout.
        close.drawable = c.androidContext.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        Component.getCommonProps(close)
                .paddingPx(YogaEdge.START, this.startInset)
                .paddingPx(YogaEdge.END, this.endInset)
                .clickHandler(new EventHandler(this, 0, null));
        return close;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Any click event reaches the listener; when no listener is set the tap is dropped. Null
        // is returned because a click needs no result.
        if (event instanceof ClickEvent && this.listener != null) {
            this.listener.onColorPickerClosed();
        }
        return null;
    }
}
