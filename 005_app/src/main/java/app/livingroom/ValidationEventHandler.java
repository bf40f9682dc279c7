package app.livingroom;

/** Marks the form sent once its answers passed validation and went out. */
public final class ValidationEventHandler extends BaseFormEventHandler {
    public final LeadGenUserInputFormFragment fragment;

    public ValidationEventHandler(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventType() {
        return FormSubmitEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragment.submitted = true;
    }
}
