package app.livingroom;

/** When the form's state changes as the viewer types, brings the footer up to date. */
public final class TypeaheadEventHandler extends AbstractEventHandler {
    public final LeadGenUserInputFormFragment fragment;

    public TypeaheadEventHandler(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        LeadGenUserInputFormFragment.updateFooterVisibility(this.fragment);
    }
}
