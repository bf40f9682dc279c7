package app.livingroom;

/** When the viewer acts on the form, as on its payment, brings the checkout up to date. */
public final class PaymentEventHandler extends BaseFormEventHandler {
    public final LeadGenUserInputFormFragment fragment;

    public PaymentEventHandler(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventType() {
        return FormActionEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LeadGenUserInputFormFragment.updateCheckoutVisibility(this.fragment);
    }
}
