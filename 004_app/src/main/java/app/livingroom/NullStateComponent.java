package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * What a typeahead shows before anything is typed when its template gives no null-state rows:
 * an empty list area.
 */
public final class NullStateComponent extends Component {

    public NullStateComponent() {
        super("NullStateComponent");
    }

    public static Builder forContext(ComponentContext c) {
        return new Builder(c);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }

    public static final class Builder {
        public final ComponentContext context;
        public final NullStateComponent value = new NullStateComponent();

        public Builder(ComponentContext context) {
            this.context = context;
        }
    }
}
