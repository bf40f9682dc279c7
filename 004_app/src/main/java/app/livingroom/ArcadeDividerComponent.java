package app.livingroom;

import android.graphics.drawable.ColorDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;

/** A one-pixel line across the arcade header's column, between the title and the text below it. */
public final class ArcadeDividerComponent extends Component {
    private static final int DIVIDER_COLOR = 0x33FFFFFF;

    public ArcadeDividerComponent() {
        super("ArcadeDividerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Component line = Row.create(c).build();
        Component.getCommonProps(line).heightPx(1).background(new ColorDrawable(DIVIDER_COLOR)).marginPx(YogaEdge.VERTICAL, (int) (4.0F * c.androidContext.getResources().getDisplayMetrics().density));
        return line;
    }
}
