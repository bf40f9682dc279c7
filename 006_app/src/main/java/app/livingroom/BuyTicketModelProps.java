/*
 * Holds the eventId and loggingInfo props for a component and gives them value semantics: two
 * instances are equal, and hash alike, when both props match. create makes a fresh instance,
 * attaches it to a new builder and clears the builder's record of which props were set, so each
 * build starts with none marked.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;

import java.util.Arrays;
import com.facebook.litho.ComponentContext;

public final class BuyTicketModelProps extends ComponentProps3 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BuyTicketsLoggingInfo loggingInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String eventId;

    private BuyTicketModelProps(Context context) {
        super("EventBuyTicketModelProps");
        new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    public static BuyTicketModelPropsBuilder create(ComponentContext2 c) {
        BuyTicketModelPropsBuilder builder = new BuyTicketModelPropsBuilder();
        BuyTicketModelProps props = new BuyTicketModelProps(((ComponentContext) (Object) c).androidContext);
        builder.setProps(c, props);
        builder.props = props;
        // After the clear, neither eventId nor loggingInfo counts as set until the builder records
        // it.
        builder.setProps.clear();
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BuyTicketModelProps) {
            boolean eventIdEqual;
            boolean loggingInfoEqual;
            BuyTicketModelProps buyTicketModelProps = (BuyTicketModelProps) other;
            String ownEventId = this.eventId;
            String otherEventId = buyTicketModelProps.eventId;
            // Reference equality covers the case where both are null. A null here against a
            // non-null other is unequal. Otherwise String.equals decides, so two distinct "12"
            // strings are equal.
            if (ownEventId == otherEventId) {
                eventIdEqual = true;
            } else if (ownEventId == null) {
                eventIdEqual = false;
            } else {
                eventIdEqual = ownEventId.equals(otherEventId);
            }
            if (eventIdEqual) {
                BuyTicketsLoggingInfo buyTicketsLoggingInfo = this.loggingInfo;
                BuyTicketsLoggingInfo buyTicketsLoggingInfo2 = buyTicketModelProps.loggingInfo;
                // Uses the same null-aware rule as eventId. loggingInfo is compared only once the
                // eventIds match.
                if (buyTicketsLoggingInfo == buyTicketsLoggingInfo2) {
                    loggingInfoEqual = true;
                } else if (buyTicketsLoggingInfo == null) {
                    loggingInfoEqual = false;
                } else {
                    loggingInfoEqual = buyTicketsLoggingInfo.equals(buyTicketsLoggingInfo2);
                }
                if (loggingInfoEqual) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal props give equal hashes.
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.eventId, this.loggingInfo});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Starts with the inherited key and appends only non-null props. For example, eventId 42
        // with a null loggingInfo gives the key followed by " eventId=42".
        stringBuilder.append(this.key);
        String separator = " ";
        if (this.eventId != null) {
            stringBuilder.append(separator).append("eventId").append("=").append(this.eventId);
        }
        if (this.loggingInfo != null) {
            stringBuilder.append(separator).append("loggingInfo").append("=").append(this.loggingInfo.toString());
        }
        return stringBuilder.toString();
    }
}
