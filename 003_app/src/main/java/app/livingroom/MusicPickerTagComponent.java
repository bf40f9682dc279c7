/*
 * Lays out one tag as padded single-line text. Its click handler targets this component with id
 * CLICK_EVENT, so Litho hands the click back to dispatchOnEvent, which passes the tag to
 * tagClickListener.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** One tag of the music picker's tray; a tap goes to tagClickListener with the tag. */
public final class MusicPickerTagComponent extends Component {
    /**
     * The handler id that dispatchOnEvent matches; events under any other id do nothing.
     */
    private static final int CLICK_EVENT = 1;

    @Comparable(type = 13)
    public MusicPickerController musicPickerTrayController;
    @Comparable(type = 13)
    public String tag;
    @Comparable(type = 13)
    public MusicTagClickListener tagClickListener;

    public MusicPickerTagComponent() {
        super("MusicPickerTagComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = tag;
        label.isSingleLine = true;
        // The padding is 12dp on the left and right and 8dp on the top and bottom.
        Component.getCommonProps(label).paddingDip(YogaEdge.HORIZONTAL, 12f).paddingDip(YogaEdge.VERTICAL, 8f).clickHandler(new EventHandler(this, CLICK_EVENT, null));
        return label;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK_EVENT) {
            // There is no null check, so tagClickListener must be set before the tag can be
            // tapped.
            tagClickListener.onTagClicked(tag);
        }
        return null;
    }
}
