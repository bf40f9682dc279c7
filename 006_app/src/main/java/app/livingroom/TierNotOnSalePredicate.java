package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.google.common.base.Predicate;

/**
 * Accepts non-null tiers whose sale status is neither ON_SALE nor PRE_SALE. It is the complement
 * of TierOnSalePredicate, except that both reject null.
 */
public final class TierNotOnSalePredicate implements Predicate {
    @Override
    public boolean apply(Object input) {
        EventTicketTierModel tier = (EventTicketTierModel) input;
        return tier != null &&
            tier.getSaleStatus() != GraphQLTicketTierSaleStatus.ON_SALE &&
            tier.getSaleStatus() != GraphQLTicketTierSaleStatus.PRE_SALE;
    }
}
