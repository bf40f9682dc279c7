package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

import java.util.Map;

/**
 * Matches a tier the reservation returned to the tier already held, by its tierId. A returned tier
 * that matches none is dropped from the hold, as null.
 */
public final class TierModelFunction implements Function {
    /** The returned tier's id. */
    private static final int TIER_ID = 231;

    public final SeatReservationFragment fragment;
    public final Map tiersById;

    public TierModelFunction(SeatReservationFragment fragment, Map tiersById) {
        this.fragment = fragment;
        this.tiersById = tiersById;
    }

    @Override
    public final Object apply(Object returned) {
        if (!(returned instanceof GSTModelShape1S0000000)) {
            return null;
        }
        return (EventTicketTierModel) this.tiersById.get(((GSTModelShape1S0000000) returned).getStringField(TIER_ID));
    }
}
