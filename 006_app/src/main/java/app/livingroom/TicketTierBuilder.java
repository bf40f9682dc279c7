/*
 * Tier fields are public and assigned directly. TicketTierFactory fills one builder per edge and
 * passes it to the EventTicketTierModel constructor; only setTitle and setNotes route their value
 * through ArgumentChecks.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable staging object for an EventTicketTierModel; changedFields names the fields that were
 * explicitly assigned.
 */
public final class TicketTierBuilder {
    /**
     * List fields start as the empty list rather than null, so a tier built without them still has
     * lists to read.
     */
    public ImmutableList additionalCharges = EmptyImmutableList.EMPTY;
    public ImmutableList allowedQuantities = EmptyImmutableList.EMPTY;
    /**
     * TicketTierFactory adds "saleStatus" and "additionalCharges" here after assigning those
     * fields.
     */
    public Set changedFields = new HashSet();
    public Integer color;
    public String footnote;
    public boolean isCheapest;
    public boolean isFeatured;
    public boolean isHidden;
    public int maxQuantity;
    public int minQuantity;
    /**
     * Copied from TicketTierFactory's mode argument, where 0 means no tier gets a preselected
     * quantity.
     */
    public int mode;
    public ImmutableList notes = EmptyImmutableList.EMPTY;
    public CurrencyAmount price;
    public String promoText;
    /**
     * In milliseconds as set by TicketTierFactory, which multiplies the query's seconds by 1000
     * and stores -1 when the query gives 0.
     */
    public long saleEndTime;
    public long saleStartTime;
    public GraphQLTicketTierSaleStatus saleStatus;
    public int selectedQuantity;
    public String subtitle;
    public String tierId;
    public EventTicketsFormattedString title;

    public final void setTitle(EventTicketsFormattedString title) {
        this.title = title;
        ArgumentChecks.checkNotNullNamed(this.title, "title");
    }

    public final void setNotes(ImmutableList notes) {
        this.notes = notes;
        ArgumentChecks.checkNotNullNamed(this.notes, "notes");
    }
}
