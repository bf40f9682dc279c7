package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

/**
 * Builds the tier rows of a buy-tickets model from the tier edges of the ticketing query: each
 * edge carries its price (398), the tier node (1390, seat tier 1391) and the tier's sale fields,
 * read under the same keys as the tier container's entries.
 */
public final class TicketTierFactory {
    /**
     * mode 0 selects nothing. Otherwise the first tier, when it is on sale, is preselected with the
     * default quantity (the model's quantity is read from the first tier), kept within the tier's
     * bounds and the order limit of the seating model;
     * with reserved seats nothing is preselected, since seats are picked on the map.
     */
    public static ImmutableList createTiers(int mode, int defaultQuantity, GSTModelShape1S0000000 seatingModel, ImmutableList tierList, boolean allSeatsReserved) {
        int orderLimit = seatingModel == null ? 0 : seatingModel.getIntValue(-698337892);
        CheapestAmountMap<Object> prices = new CheapestAmountMap<>(tierList.size());
        for (Object edge : tierList) {
            GSTModelShape1S0000000 price = ((GSTModelShape1S0000000) edge).getModel(398);
            if (price != null && price.getString(336) != null) {
                prices.put(edge, CurrencyAmountFactory.createAmount(price.getInt(89), price.getString(336), price.getString(122)));
            }
        }
        ImmutableList.Builder tiers = ImmutableList.builder();
        boolean preselected = false;
        for (Object item : tierList) {
            GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) item;
            TicketTierBuilder tierBuilder = new TicketTierBuilder();
            CurrencyAmount price = prices.get(edge);
            tierBuilder.price = price != null ? price : CurrencyAmount.zero(seatingCurrency(edge));
            tierBuilder.mode = mode;
            tierBuilder.isCheapest = price != null && price.equals(prices.cheapestAmount);
            GSTModelShape1S0000000 node = edge.modelAt(1390);
            GSTModelShape1S0000000 seatTier = node == null ? null : node.modelAt(1391);
            String tierId = seatTier == null ? null : seatTier.stringAt(538);
            tierBuilder.tierId = tierId != null ? tierId : edge.getString(231);
            ArgumentChecks.checkNotNullNamed(tierBuilder.tierId, "ticketTierId");
            String title = edge.getString(310);
            tierBuilder.setTitle(new EventTicketsFormattedString(title != null ? title : ""));
            GraphQLTicketTierSaleStatus saleStatus = (GraphQLTicketTierSaleStatus) edge.getEnumField(-2083160443, GraphQLTicketTierSaleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            tierBuilder.saleStatus = saleStatus == null ? GraphQLTicketTierSaleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : saleStatus;
            tierBuilder.changedFields.add("saleStatus");
            // Sale times arrive in seconds; 0 is kept as the "not set" marker -1.
            tierBuilder.saleStartTime = edge.getLong(30) == 0 ? -1 : edge.getLong(30) * 1000;
            tierBuilder.saleEndTime = edge.getLong(11) == 0 ? -1 : edge.getLong(11) * 1000;
            int minQuantity = edge.getIntValue(-1782679706);
            int maxQuantity = edge.getIntValue(-698337892);
            if (orderLimit > 0 && (maxQuantity == 0 || maxQuantity > orderLimit)) {
                maxQuantity = orderLimit;
            }
            tierBuilder.minQuantity = minQuantity;
            tierBuilder.maxQuantity = maxQuantity;
            ImmutableList allowedQuantities = edge.getIntListField(2005629280);
            tierBuilder.allowedQuantities = allowedQuantities == null ? EmptyImmutableList.EMPTY : allowedQuantities;
            boolean onSale = tierBuilder.saleStatus == GraphQLTicketTierSaleStatus.ON_SALE;
            int selectedQuantity = 0;
            if (mode != 0 && onSale && !preselected && item == tierList.get(0) && !allSeatsReserved && defaultQuantity > 0
                    && (tierBuilder.allowedQuantities.isEmpty() || tierBuilder.allowedQuantities.contains(defaultQuantity))) {
                selectedQuantity = Math.max(minQuantity, maxQuantity > 0 ? Math.min(defaultQuantity, maxQuantity) : defaultQuantity);
                preselected = true;
            }
            tierBuilder.selectedQuantity = selectedQuantity;
            tierBuilder.isHidden = edge.getBooleanValue(725884889);
            tierBuilder.additionalCharges = ImmutableList.copyOf(edge.getModelList(17));
            tierBuilder.changedFields.add("additionalCharges");
            tierBuilder.promoText = edge.getStringField(1898763127);
            tierBuilder.isFeatured = edge.getBooleanValue(180006683);
            tiers.add(new EventTicketTierModel(tierBuilder));
        }
        return tiers.build();
    }

    private static String seatingCurrency(GSTModelShape1S0000000 edge) {
        GSTModelShape1S0000000 price = edge.getModel(398);
        String currency = price == null ? null : price.getString(122);
        return currency != null ? currency : java.util.Currency.getInstance(java.util.Locale.getDefault()).getCurrencyCode();
    }
}
