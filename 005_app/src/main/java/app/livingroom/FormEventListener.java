package app.livingroom;

/**
 * Enables the disclaimer's accept control once the viewer has reached the end of the form, which
 * the questions view announces with a BooleanToggleEvent.
 */
public final class FormEventListener extends BaseFormEventHandler {
    public final LeadGenFormView formView;

    public FormEventListener(LeadGenFormView formView) {
        this.formView = formView;
    }

    @Override
    public final Class getEventType() {
        return BooleanToggleEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.formView.updateDisclaimerAcceptButton(((BooleanToggleEvent) event).enabled);
    }
}
