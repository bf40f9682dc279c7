/*
 * Builds an 80 by 80 dip tile with a rounded border, holding a 24 dip icon above a label drawn in
 * a typeface loaded from the app's assets. The whole tile is one pressable that calls
 * OnOverflowClick on the shared callbacks. Unlike the dismiss tile, the pressable wraps the column
 * rather than sitting inside it, so the entire tile reacts to touch, and the pressable itself is
 * the component returned.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class StickerSuggestionOverflowComponent extends Component {

    @Comparable(type = 13)
    public StickerSuggestionCallbacks callbacks;

    public StickerSuggestionOverflowComponent() { super("StickerSuggestionOverflowComponent"); }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColumnBuilder col = Column2.create(c);
        ((ComponentBuilder) col).heightDip(80.0F);
        ((ComponentBuilder) col).widthDip(80.0F);
        ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(c);
        icon.A1e(2131233977, 8);
        icon.A1e(-1, 3);
        icon.widthDip(24.0F);
        icon.heightDip(24.0F);
        col.child((ButtonComponentBuilder2) icon.A00);
        ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(c);
        label.A29(2131831668, 58);
        label.A28(12.0F, 26);
        label.A29(-1, 48);
        // The typeface is created from an asset on each layout pass; the asset's name comes from
        // StringTable.
        label.A2D(Typeface.createFromAsset(c.androidContext.getAssets(), StringTable.getString(3)));
        label.marginDip(YogaEdge.TOP, 11.0F);
        col.child(label.A21());
        ((ComponentBuilder) col).accessibilityRole("android.widget.Button");
        col.alignContent(YogaAlign.A03);
        col.justifyContent(YogaJustify.A01);
        // The border radius of 8 matches the background's cornerRadius of 8 below, so the pressed
        // shape follows the tile's rounded outline.
        BorderBuilder border = Border.create(c);
        border.radiusDip(8.0F);
        YogaEdge edge = YogaEdge.ALL;
        border.borderWidthDip(edge, 2.0F);
        border.borderColorPx(edge, -1);
        ((ComponentBuilder) col).border(border.build());
        BackgroundComponentBuilder touchable = ActionComponentFactory.create(c);
        touchable.content = col;
        // Id -1351902487 is routed by dispatchOnEvent to OnOverflowClick.
        touchable.clickHandler = ComponentUtils.newEventHandler(c, -1351902487, new Object[]{c});
        touchable.contentDescription = c.getResources().getString(2131831669);
        ShapeBackgroundBuilder background = ThemeProvider.create(c).withShape(ShapeType.RECTANGLE);
        background.cornerRadius(8);
        // The shape darkens while pressed.
        BackgroundComponentBuilder withBackground = touchable.background(background);
        return withBackground.build();
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1351902487:
                ((StickerSuggestionOverflowComponent) (Object) handler.dispatcher).callbacks.OnOverflowClick();
                return null;
            case -1048037474:
                // Error events are passed on with the context held in the handler's first param.
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
