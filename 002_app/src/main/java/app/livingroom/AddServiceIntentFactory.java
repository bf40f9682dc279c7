package app.livingroom;

/**
 * Each createRunner call returns a new runner bound to the same fragment.
 */
public final class AddServiceIntentFactory implements ComponentHolder2 {
    public final CreateAppointmentFragment mFragment;

    public AddServiceIntentFactory(CreateAppointmentFragment createAppointmentFragment) {
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final ActionHandler createRunner() {
        return new AddServiceIntentRunner(this);
    }
}
