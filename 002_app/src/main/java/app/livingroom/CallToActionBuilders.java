package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * Wraps one component so that layout props, handlers and a tag can be set around it without
 * touching it: the wrapper lays out as its delegate, with its own props over the delegate's.
 */
public final class CallToActionBuilders extends BaseComponent {
    @Comparable(type = Comparable.COMPONENT)
    public Component delegate;

    public CallToActionBuilders() {
        super("CallToActionBuilders");
    }

    public static ComponentBuilder6 create(ComponentContext c) {
        ComponentBuilder6 builder = new ComponentBuilder6();
        builder.init(c, 0, 0, new CallToActionBuilders());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Without a delegate the wrapper renders nothing.
        return delegate;
    }
}
