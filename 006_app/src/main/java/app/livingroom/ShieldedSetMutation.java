package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Declares the mutation that sets whether a profile photo is shielded;
 * ProfileOverlayFetcher.setShielded fills and sends it.
 */
public final class ShieldedSetMutation extends GraphQLMutationBase {
    public ShieldedSetMutation() {
        super(GSTModelShape1S0000000.class, 2011975575, 419475522L, false, 96, "IsShieldedSetMutation", "is_shielded_set", "input", 419475522L);
    }
}
