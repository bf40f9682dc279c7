package app.livingroom;

/**
 * What a booking screen needs to ask, once an appointment is saved, whether the page may be offered
 * the inbox upsell: the task runner the request goes through and the GraphQL client that sends it.
 */
public class BookingUpsellHelper {
    public final BackgroundTaskManager requester;
    public final GraphServiceClient client;

    public BookingUpsellHelper(InjectorLike injector) {
        this.requester = BackgroundTaskManager.get(injector);
        this.client = GraphServiceClient.get(injector);
    }
}
