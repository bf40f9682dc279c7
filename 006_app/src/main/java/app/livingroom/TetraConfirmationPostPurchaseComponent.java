/*
 * Litho component for the post-purchase confirmation row: a padded row with the button text
 * filling the free space and a trailing button component, wrapped in a clickable background. A
 * click arrives in onEvent under the same id used to build the handler. onEvent then sends a
 * ReceiptEvent carrying the bound model's row type to the listener stored on the
 * PaymentsComponentView, so the view needs its callback and mPaymentsData set before a tap, as
 * bindModel does.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import android.os.Bundle;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class TetraConfirmationPostPurchaseComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PaymentsViewRef mPaymentsHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String mButtonText;

    public TetraConfirmationPostPurchaseComponent() {
        super("TetraConfirmationPostPurchaseComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        String buttonText = mButtonText;

        // The action builder wraps the whole row, so the click area covers both the text and the
        // button.
        BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);

        FlexLayoutBuilder flexLayoutBuilder = RowFactory.create(componentContext);
        flexLayoutBuilder.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) flexLayoutBuilder).setPaddingDip(YogaEdge.A09, 12.0f);
        ((LayoutBuilder2) flexLayoutBuilder).backgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.CARD_BACKGROUND));

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(componentContext);
        textBuilder.A2l(buttonText, 5);
        textBuilder.A29(130, 71);
        ((LayoutBuilder2) textBuilder).setPaddingDip(YogaEdge.A05, 16.0f);
        ((LayoutBuilder2) textBuilder).setPaddingDip(YogaEdge.A06, 4.0f);
        ((LayoutBuilder2) textBuilder).flex(1.0f);
        // flex 1 lets the text take the remaining row width and pushes the button to the end.
        flexLayoutBuilder.attachChildNode(textBuilder.A1v());

        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = ButtonComponentBuilder2.create(componentContext);
        buttonBuilder.A1e(2131232088, 8);
        ((LayoutBuilder2) buttonBuilder).setPaddingDip(YogaEdge.A06, 16.0f);
        flexLayoutBuilder.attachChildNode((ButtonComponentBuilder2) buttonBuilder.A00);

        actionBuilder.content = flexLayoutBuilder;
        // This id must match the case in onEvent; the context goes in as the handler's only
        // parameter.
        actionBuilder.clickHandler = ComponentUtils.newEventHandler(componentContext, -1507371315, new Object[]{componentContext});
        actionBuilder.longClickHandler = null;

        return actionBuilder.background(ThemeProvider.create(componentContext).withShape(ShapeType.STANDARD)).build();
    }

    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1507371315:
                PaymentsComponentView paymentsComponentView = ((TetraConfirmationPostPurchaseComponent) eventHandler.dispatcher).mPaymentsHolder.mView;
                Bundle bundle = new Bundle();
                // The bundle carries the bound data's row type; mPaymentsData must implement
                // PaymentsModel or the cast throws.
                bundle.putSerializable(StringTable.get(53), ((PaymentsModel) paymentsComponentView.mPaymentsData).getState());
                ReceiptEvent paymentsCustomEvent = new ReceiptEvent(MediaItemType.ACTION_EVENT, bundle);
                ((PaymentsBaseView) paymentsComponentView).mPaymentsCallback.onCustomEvent(paymentsCustomEvent);
                return null;
            // Error events are dispatched with the context stored as the handler's first
            // parameter.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
        }
        // Any other handler id is ignored.
        return null;
    }
}
