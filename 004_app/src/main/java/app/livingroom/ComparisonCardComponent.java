package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/**
 * One comparison card: its content on a white card, set off from its neighbours by half the
 * config's horizontal padding on each side. A card without content shows the empty card.
 */
public final class ComparisonCardComponent extends Component {
    @Comparable(type = 10)
    public Component content;
    @Comparable(type = 13)
    public ComparisonCardsConfig cardConfig;

    public ComparisonCardComponent(Context context) {
        super("ComparisonCardComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder card = Column.create(c);
        if (this.content != null) {
            card.child(this.content);
        }
        Component built = card.build();
        float margin = this.cardConfig == null ? 0.0F : this.cardConfig.getHorizontalPadding() / 2.0F;
        int marginPx = (int) (margin * c.androidContext.getResources().getDisplayMetrics().density);
        Component.getCommonProps(built).marginPx(YogaEdge.HORIZONTAL, marginPx);
        Component.getCommonProps(built).background(new ColorDrawable(0xFFFFFFFF));
        return built;
    }
}
