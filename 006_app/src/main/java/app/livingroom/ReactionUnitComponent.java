package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A reaction unit, drawn by its delegate. */
public final class ReactionUnitComponent extends Component {
    @Comparable(type = 13)
    public Component delegate;

    public ReactionUnitComponent(Context context) {
        super("ReactionUnitComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return delegate;
    }
}
