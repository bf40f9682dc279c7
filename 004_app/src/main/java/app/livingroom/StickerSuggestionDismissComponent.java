/*
 * Draws an 80 by 80 dip column holding a circular pressable with an icon, and forwards its click
 * to OnDismiss on the shared callbacks. dispatchOnEvent acts on that click id and on error events,
 * which go to the context stored in the handler; any other id returns null untouched.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class StickerSuggestionDismissComponent extends Component {

    @Comparable(type = 13)
    public StickerSuggestionCallbacks callbacks;

    public StickerSuggestionDismissComponent() {
        super("StickerSuggestionDismissComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColumnBuilder col = Column2.create(c);
        ((ComponentBuilder) col).heightDip(80.0F);
        ((ComponentBuilder) col).widthDip(80.0F);
        BackgroundComponentBuilder touchable = ActionComponentFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(c);
        icon.A1e(2131232281, 8);
        icon.A1e(-1, 3);
        icon.marginDip(YogaEdge.START, 12.0F);
        icon.positionType(YogaPositionType.A01);
        touchable.content = icon;
        BackgroundComponentBuilder withIcon = touchable;
        // Id -1351902487 is what dispatchOnEvent matches to call OnDismiss.
        withIcon.clickHandler = ComponentUtils.newEventHandler(c, -1351902487, new Object[]{c});
        withIcon.contentDescription = c.getResources().getString(2131831667);
        // The shape darkens while pressed, and a pressable with a click handler is announced as a button.
        BackgroundComponentBuilder withBackground = withIcon.background(ThemeProvider.create(c).withShape(ShapeType.CIRCULAR));
        col.child(withBackground.build());
        // The column is sized before its single child is centred along the main axis by this
        // justify setting.
        col.justifyContent(YogaJustify.A01);
        return col.component;
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1351902487:
                ((StickerSuggestionDismissComponent) (Object) handler.dispatcher).callbacks.OnDismiss();
                return null;
            // Error events are passed on with the context held in the handler's first param.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
