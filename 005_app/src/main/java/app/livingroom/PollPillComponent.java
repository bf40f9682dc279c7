/*
 * Lays out a poll's options as a column of one-line, centered text cells, one per option, each
 * scaled by size. onCreateLayout first sums every option's votes and checks whether any option was
 * voted for or selected. Once that holds, each cell shows its share of the total instead of its
 * id. Each cell's click handler carries its option, and dispatchOnEvent passes that option and the
 * tapped view to the listener. The Builder sets model, style, listener and size on the component
 * that create makes.
 */
package app.livingroom;

import android.graphics.Color;
import android.text.Layout;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * A poll's options stacked in one pill, each showing its share of the votes once the viewer has
 * picked one. Tapping an option tells the listener which option was picked.
 */
public final class PollPillComponent extends Component {
    /**
     * Links each cell's click handler to the check in dispatchOnEvent.
     */
    private static final int OPTION_CLICK_ID = 1247903120;
    /** The height of one option at scale 1, in dips. */
    private static final float OPTION_HEIGHT_DIP = 36.0f;

    @Comparable(type = 13)
    public PollModel model;
    @Comparable(type = 13)
    public PollActionConfig style;
    @Comparable(type = 13)
    public VideoInteractivityListener listener;
    @Comparable(type = 0)
    public float size = 1.0f;

    public PollPillComponent() {
        super("PollPillComponent");
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, 0, 0, new PollPillComponent());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder pill = Column.create(c);
        // A missing model or option list gives an empty column rather than failing.
        if (this.model == null || this.model.options == null) {
            return pill.build();
        }
        List options = this.model.options;
        int total = 0;
        boolean voted = false;
        for (Object o : options) {
            // Every element must be a PollOption2, or the cast throws.
            PollOption2 option = (PollOption2) o;
            total += option.votes;
            // One voted or selected option is enough to switch every cell to percentages.
            voted |= option.hasVoted || option.isSelected;
        }
        for (Object o : options) {
            PollOption2 option = (PollOption2) o;
            Text cell = new Text();
            // Shares are rounded per option, so they need not add up to 100: three options with 1
            // vote each show 33% each. With a zero total the ids stay, so no share is ever worked
            // out from zero votes.
            cell.text = voted && total > 0 ? Math.round(option.votes * 100.0f / total) + "%" : option.id;
            cell.textColor = option.isSelected ? Color.YELLOW : Color.WHITE;
            cell.textAlignment = Layout.Alignment.ALIGN_CENTER;
            cell.maxLines = 1;
            // At size 1 a cell is 36 dips tall, and size 0.5 gives 18 dips; the result is
            // converted to pixels.
            Component.getCommonProps(cell).heightPx(c.resourceResolver.dipsToPixels(OPTION_HEIGHT_DIP * this.size));
            Component.getCommonProps(cell).paddingPx(YogaEdge.HORIZONTAL, c.resourceResolver.dipsToPixels(4.0f));
            // Without a component scope no click handler is set on the cell.
            if (c.componentScope != null) {
                Component.getCommonProps(cell).clickHandler(Component.newEventHandler(c, OPTION_CLICK_ID, new Object[]{option}));
            }
            pill.child(cell);
        }
        return pill.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Only this component's option clicks reach the listener, and with no listener a tap does
        // nothing. The option is the one stored in the handler's params when the layout was built.
        if (eventHandler.id == OPTION_CLICK_ID && this.listener != null) {
            this.listener.onItemSelected(((ClickEvent) event).view, (PollOption2) eventHandler.params[0]);
        }
        return null;
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }

        public Builder model(PollModel model) {
            ((PollPillComponent) this.component).model = model;
            return this;
        }

        public Builder style(PollActionConfig style) {
            ((PollPillComponent) this.component).style = style;
            return this;
        }

        public Builder listener(VideoInteractivityListener listener) {
            ((PollPillComponent) this.component).listener = listener;
            return this;
        }

        public Builder size(float size) {
            ((PollPillComponent) this.component).size = size;
            return this;
        }
    }
}
