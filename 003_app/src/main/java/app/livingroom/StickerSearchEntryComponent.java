/*
 * Lays out the sticker picker's search entry as a single-line Litho Text, padded 12dip on every
 * side, whose click handler points back at this component. Litho routes the tap to
 * dispatchOnEvent, which logs the entry's text and then hands the tapped view to onClickListener.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The sticker picker's search entry: its text; a tap is logged through stickerPickerSearchLoggingListener, then goes to onClickListener. */
public final class StickerSearchEntryComponent extends Component {
    /**
     * This is the id the layout's click handler carries, and dispatchOnEvent acts only on events
     * with it.
     */
    private static final int CLICK_EVENT = 1;

    @Comparable(type = 13)
    public View.OnClickListener onClickListener;
    @Comparable(type = 13)
    public StickerPickerSearchLoggingListener stickerPickerSearchLoggingListener;
    @Comparable(type = 13)
    public CharSequence text;

    public StickerSearchEntryComponent() {
        super("StickerSearchEntryComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = text;
        label.isSingleLine = true;
        Component.getCommonProps(label).paddingDip(YogaEdge.ALL, 12f).clickHandler(new EventHandler(this, CLICK_EVENT, null));
        return label;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK_EVENT) {
            // The tap is logged before it is handed on. Both listeners must be set, since neither
            // is checked for null, while a null text is logged as null.
            stickerPickerSearchLoggingListener.onSearchItemClicked(text == null ? null : text.toString());
            onClickListener.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
