package app.livingroom;

/** When the form's state changes, sets the form's action button up for the page now shown. */
public final class FormStateListenerImpl extends AbstractEventHandler {
    public final LeadGenFormView formView;

    public FormStateListenerImpl(LeadGenFormView formView) {
        this.formView = formView;
    }

    @Override
    public final void onEvent(Event event) {
        this.formView.refreshActionButton();
    }
}
