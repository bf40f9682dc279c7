/*
 * A Litho component that lays out a minus label, the current count and a plus label. Each step
 * label carries a click handler whose id tells onEvent which way to move. onEvent range-checks the
 * new count, stores it and sends it to changeHandler.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Minus, count and plus in a row. A tap on minus or plus moves the count by one within
 * minQuantity..maxQuantity and reports the new count to changeHandler as a SelectedSeatCount; at
 * either end the tap changes nothing. The count shown is the one the owner passes back in.
 */
public final class QuantitySelectorComponent extends Component {
    /**
     * These are the ids carried by the step click handlers; onEvent ignores any other id.
     */
    private static final int DECREMENT = 1;
    private static final int INCREMENT = 2;
    /**
     * Opaque ARGB colours. The count and any step that can still move are drawn dark, and a step
     * at its limit is drawn light.
     */
    private static final int ENABLED_COLOR = 0xFF1C1E21;
    private static final int DISABLED_COLOR = 0xFFBEC3C9;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int minQuantity;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxQuantity;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedQuantity;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler changeHandler;

    public QuantitySelectorComponent() {
        super("QuantitySelectorComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        // Minus is enabled only above minQuantity and plus only below maxQuantity. For example,
        // with min 1, max 4 and count 1, minus is light and plus is dark.
        return Row.create(componentContext)
                .child(step(componentContext, "\u2212", DECREMENT, this.selectedQuantity > this.minQuantity))
                .child(label(componentContext, String.valueOf(this.selectedQuantity), ENABLED_COLOR))
                .child(step(componentContext, "+", INCREMENT, this.selectedQuantity < this.maxQuantity))
                .build();
    }

    private Component step(ComponentContext componentContext, String sign, int direction, boolean enabled) {
        Component button = label(componentContext, sign, enabled ? ENABLED_COLOR : DISABLED_COLOR);
        // Every step gets a handler, even one drawn disabled; onEvent turns that tap away.
        Component.A0G(button).clickHandler(new EventHandler(this, direction, new Object[]{componentContext}));
        return button;
    }

    private static Component label(ComponentContext componentContext, String value, int color) {
        Text text = new Text();
        text.text = value;
        text.textColor = color;
        text.textSizePx = componentContext.resourceResolver.toPx(20.0f);
        Component.A0G(text).paddingPx(YogaEdge.ALL, componentContext.resourceResolver.toPx(12.0f));
        return text;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        // Any id other than INCREMENT gives -1 here, but the next check drops ids that are neither
        // step. For example, with max 4 and count 4, plus gives 5 and nothing changes. Minus gives
        // 3, which is stored and sent.
        int count = this.selectedQuantity + (eventHandler.id == INCREMENT ? 1 : -1);
        if (eventHandler.id != DECREMENT && eventHandler.id != INCREMENT || count < this.minQuantity || count > this.maxQuantity) {
            return null;
        }
        this.selectedQuantity = count;
        // With no changeHandler, the tap still updates selectedQuantity, but nobody is told.
        if (this.changeHandler != null) {
            SelectedSeatCount selected = new SelectedSeatCount();
            selected.count = count;
            this.changeHandler.dispatchEvent(selected);
        }
        // Null is returned on every path.
        return null;
    }
}
