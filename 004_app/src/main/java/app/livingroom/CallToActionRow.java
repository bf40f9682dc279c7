/*
 * Lays out its single child inside a Row. create returns a builder already bound to a fresh
 * instance, and the builder's setChild fills child before layout runs.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;

/**
 * The row that holds a suggestion's call to action.
 */
public final class CallToActionRow extends Component {
    public Component child;

    public CallToActionRow() {
        super("CallToActionRow");
    }

    public static CallToActionRowBuilder create(ComponentContext c) {
        CallToActionRowBuilder builder = new CallToActionRowBuilder();
        builder.init(c, 0, 0, new CallToActionRow());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Row.create(c).child(this.child).build();
    }
}
