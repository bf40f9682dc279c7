/*
 * Runs the same kind of appointment query as the date-based call, under a different query id. The
 * date first passes through a Calendar set to the page's time zone, which is read from the
 * time-zone model.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public final class FetchAppointmentsByTimezoneCall implements
        Callable {
    public final BookingData bookingData;
    public final Date date;

    public FetchAppointmentsByTimezoneCall(BookingData bookingData, Date date) {
        this.bookingData = bookingData;
        this.date = date;
    }

    @Override
    public final Object call() {
        // TimeZone.getTimeZone returns GMT for an unrecognized id and throws NullPointerException
        // for a null id.
        Calendar tempCal = Calendar
                .getInstance(TimeZone
                        .getTimeZone(bookingData.timeZoneModel.getStringValue(518)));
        tempCal.setTime(date);
        GQSQStringShape0S0000000_0 parser =
                new GQSQStringShape0S0000000_0(733);
        parser.putStringArgument(bookingData.pageId, 79);
        // After setTime, getTimeInMillis returns the same instant as date.getTime(). The zone
        // changes only the calendar's fields, not this seconds value.
        parser.putIntArgument((int) (tempCal.getTimeInMillis() / 1000L), 95);
        if (!bookingData.services.isEmpty()) {
            parser.putStringArgument(
                    ((BookingService) bookingData.services.get(0)).mServiceId, 101);
        }
        GraphQLRequest request = GraphQLRequest.fromQuery(parser);
        request.setRequestPriority(RequestPriority.STANDARD);
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        return bookingData.executor.execute(request);
    }
}
