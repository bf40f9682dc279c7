package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.HasEventDispatcher;

/**
 * Each getEventDispatcher call returns a new runner bound to the same fragment.
 */
public final class AddServiceIntentFactory implements HasEventDispatcher {
    public final CreateAppointmentFragment mFragment;

    public AddServiceIntentFactory(CreateAppointmentFragment createAppointmentFragment) {
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return new AddServiceIntentRunner(this);
    }
}
