package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/** Makes the builder of a dating profile's card for the profile, reporting to the listener. */
public final class ProfileCardComponentFactory {
    public ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c, EventListenerAdapter listener, BadgeSelectorResponse profile) {
        ProfileCardSpec card = new ProfileCardSpec();
        card.eventListener = listener;
        card.profile = profile;
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        builder.A0u(c, 0, 0, card);
        builder.A00 = card;
        return builder;
    }
}
