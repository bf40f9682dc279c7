/*
 * Litho component that lays out a single row with a title and a tappable done label. The title
 * grows to fill the width, which keeps done at the row's end. The done label's click handler is
 * registered under an id that dispatchOnEvent matches to call the listener.
 */
package app.livingroom;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The form's header: its title and a done action. Done hands the form back through the
 * listener's onDismiss, which keeps the request as it stands.
 */
public final class ShiftRequestHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestCreationModel requestModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestChangeListener listener;

    public ShiftRequestHeaderComponent() {
        super("ShiftRequestHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text title = new Text();
        title.text = c.getString(R.string.shift_request_title);
        // Both text sizes are given in sp, 20 for the title and 17 for done, and are turned into
        // pixels through the context's resources.
        title.textSizePx = c.resources.spToPixels(20.0f);
        title.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.PRIMARY_TEXT);
        // A flexGrow of 1 lets the title take the row's leftover width, which pushes done to the
        // far end.
        Component.getCommonProps(title).flexGrow(1.0f);

        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        row.child(title);
        Text done = new Text();
        done.text = c.getString(R.string.shift_request_done);
        done.textSizePx = c.resources.spToPixels(17.0f);
        done.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.ACCENT_BLUE);
        Component.getCommonProps(done).clickHandler(ComponentUtils.newEventHandler(c, 1462815287, new Object[]{c}));
        // Padding of 8dp on every side gives done a tap area larger than its text.
        Component.getCommonProps(done).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(8.0f));
        row.child(done);
        Component header = row.build();
        // The horizontal padding of 16dp and vertical padding of 12dp go on the built row, not on
        // its children.
        Component.getCommonProps(header).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
        Component.getCommonProps(header).paddingPx(YogaEdge.VERTICAL, c.resources.dipsToPixels(12.0f));
        return header;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // The listener is read from the holder, the component instance that registered the
            // handler. The model is not touched here.
            case 1462815287:
                ((ShiftRequestHeaderComponent) eventHandler.holder).listener.onDismiss();
                return null;
            // Error events are passed on with the context stored as the handler's first param.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
