/*
 * Litho component that renders one large, width-constrained button showing label, with 16dp
 * vertical padding. A tap clears the checkout's loading flag and opens the payment method picker
 * when picker params are present.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class TetraCheckoutLabelButtonComponent extends Component {
  public static final CallerContext callerContext = CallerContext.A0A("TetraCheckoutLabelButtonComponentSpec");
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CheckoutHolder checkout;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String label;

  public TetraCheckoutLabelButtonComponent() {
    super("TetraCheckoutLabelButtonComponent");
  }

  public final Component onCreateLayout(ComponentContext context) {
    String label = this.label;
    FlexBoxBuilder container = ContainerFactory.create(context);
    ButtonComponentBuilder button = ButtonComponent.create(context);
    button.text(label);
    button.size(ButtonSize.LARGE);
    button.buttonStyle(ButtonEmphasis.DEFAULT);
    // This id matches the first case in dispatchOnEvent. The params carry only the context.
    button.clickHandler(ComponentUtils.newEventHandler(context, -1321154314, new Object[]{context}));
    button.widthMode(ButtonStyleMode.CONSTRAINED);
    container.child(button.build(callerContext));
    ((ComponentBuilder) container).paddingDip(YogaEdge.VERTICAL, 16.0F);
    return container.node;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1321154314:
        {
          // The checkout is read from the handler's dispatcher, cast to this component.
          CheckoutHolder checkout = ((TetraCheckoutLabelButtonComponent) (Object) eventHandler.dispatcher).checkout;
          // If checkout is null the tap does nothing.
          if (checkout != null) {
            CheckoutState checkoutState = checkout.checkoutState;
            // loading is cleared before the picker check, so it stays false even when pickerParams
            // is null and no picker opens.
            checkoutState.loading = false;
            PaymentMethodPickerParams params = checkoutState.pickerParams;
            if (params != null) {
              checkoutState.showPicker(params);
              return null;
            }
          }
          break;
        }
      case -1048037474:
        // Error events are forwarded with the context from params[0].
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      default:
        break;
    }
    return null;
  }
}
