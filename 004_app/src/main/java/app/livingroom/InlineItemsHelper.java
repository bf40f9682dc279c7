package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Builds the inline items of a member request card: one row of a tinted icon and its text.
 */
public final class InlineItemsHelper {
    public final ScopeSnapshot scope;
    public final TimeFormatter timeFormatter;

    public InlineItemsHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.timeFormatter = (TimeFormatter) ServiceLocator.getService(0, 9086, injector);
    }

    /**
     * A row of the drawable iconRes tinted with the color colorRes, then text; a tap on the text
     * goes to clickHandler when one is given. Clickable spans in text take their own taps.
     */
    public static LayoutBuilder buildItem(ComponentContext c, int iconRes, int colorRes, EventHandler clickHandler, CharSequence text) {
        IconComponent icon = new IconComponent(c.androidContext);
        icon.icon = c.androidContext.getDrawable(iconRes);
        icon.tint = c.androidContext.getColor(colorRes);
        TextComponent label = new TextComponent();
        label.text = text;
        label.handleClickableSpans = true;
        label.clickHandler = clickHandler;
        FlexLayoutBuilder row = RowFactory.create(c);
        row.setAlignItems(YogaAlign.CENTER);
        row.setPaddingDip(YogaEdge.VERTICAL, 4.0F);
        row.addChildNode(icon);
        Component.getCommonProps(label).marginPx(YogaEdge.START, (int) (8.0F * c.androidContext.getResources().getDisplayMetrics().density));
        row.addChildNode(label);
        return row;
    }
}
