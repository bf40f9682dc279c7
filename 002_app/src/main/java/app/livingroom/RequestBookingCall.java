/*
 * Sends a booking-request mutation of type REQUEST, built from BookingData, the caller's free-text
 * info and the page's services. It returns the executor's result.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.Callable;

public final class RequestBookingCall implements Callable {
    public final BookingData bookingData;
    public final String moreInfo;

    public RequestBookingCall(BookingData bookingData, String moreInfo) {
        this.bookingData = bookingData;
        this.moreInfo = moreInfo;
    }

    @Override
    public final Object call() {
        // Mutation
        RequestBookingMutation mutation = new RequestBookingMutation();
        GQLCallInputCInputShape1S0000000 generatedInput =
                new GQLCallInputCInputShape1S0000000(356);
        generatedInput.setStringField(bookingData.pageId, 160);
        generatedInput.setStringField("REQUEST", 0);
        generatedInput.setStringField(bookingData.entryPoint, 223);
        generatedInput.setStringField(bookingData.referrerComponent, 206);
        generatedInput.setStringField(bookingData.referrerSurface, 207);
        // more_info is set as given, even when it is null or empty.
        generatedInput.setNamedStringField("more_info", moreInfo);
        // Service ids are encoded only for a non-empty list; otherwise the field is omitted.
        if (!bookingData.services.isEmpty()) {
            generatedInput.setListField(
                    DurationFormatter.encodeServiceIds(
                            bookingData.services),
                    20);
        }
        mutation.put("input", generatedInput);
        return bookingData.executor
                .executeMutation(GraphQLRequest.fromMutation(mutation));
    }
}
