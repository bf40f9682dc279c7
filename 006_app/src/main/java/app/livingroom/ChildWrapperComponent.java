package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Lays out its one child, with the key it is known by in its parent. */
public final class ChildWrapperComponent extends Component {
    @Comparable(type = 13)
    public Component child;
    @Comparable(type = 13)
    public String childKey;

    public ChildWrapperComponent(Context context) {
        super("ChildWrapperComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return child;
    }
}
