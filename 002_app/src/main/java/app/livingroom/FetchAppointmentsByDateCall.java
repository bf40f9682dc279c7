/*
 * Queries a page's appointments for a given date. The request is always network-only at standard
 * priority, and is narrowed to the first service when any exist.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.Date;
import java.util.concurrent.Callable;

public final class FetchAppointmentsByDateCall implements
        Callable {
    public final BookingData bookingData;
    public final Date date;

    public FetchAppointmentsByDateCall(BookingData bookingData, Date date) {
        this.bookingData = bookingData;
        this.date = date;
    }

    @Override
    public final Object call() {
        // Query
        GQSQStringShape0S0000000_0 parser =
                new GQSQStringShape0S0000000_0(734);
        parser.putStringArgument(bookingData.pageId, 79);
        // The date is sent as whole seconds since the epoch. For example, 1,700,000,123,456 ms
        // becomes 1,700,000,123, with the remainder truncated.
        parser.putIntArgument((int) (date.getTime() / 1000L), 95);
        if (!bookingData.services.isEmpty()) {
            // Only the first service's id is sent, and any further services are ignored.
            parser.putStringArgument(
                    ((BookingService) bookingData.services.get(0)).mServiceId, 101);
        }
        GraphQLRequest request = GraphQLRequest.fromQuery(parser);
        request.setRequestPriority(RequestPriority.STANDARD);
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return bookingData.executor.execute(request);
    }
}
