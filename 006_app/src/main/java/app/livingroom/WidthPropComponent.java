package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import X.GTS;
import X.GmA;

/** An empty box widthPropPx wide, to space out what is beside it. */
public final class WidthPropComponent extends Component {
    @Comparable(type = 3)
    public int widthPropPx;

    public WidthPropComponent(Context context) {
        super("WidthPropComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GTS box = GmA.A00(c);
        box.widthPx(widthPropPx);
        return box.A09();
    }
}
