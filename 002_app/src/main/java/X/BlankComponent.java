/*
 * Supplies a Litho component that renders nothing, reachable only through create or its alias A00.
 */
package X;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The empty component: it lays out to nothing, for places that show nothing. */
public final class BlankComponent extends Component {
    private BlankComponent() {
        super("EmptyComponent");
    }

    public static Builder A00(ComponentContext c) {
        return create(c);
    }

    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        // The two zeros pass no default style attribute or style resource, and the builder's own
        // BlankComponent instance is the component it will build.
        builder.init(c, 0, 0, builder.A00);
        return builder;
    }

    public static final class Builder extends Component.Builder<Builder> {
        public final BlankComponent A00 = new BlankComponent();

        @Override
        public Builder getThis() {
            return this;
        }
    }
}
