package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.inject.APAProviderShapeGeneric;
import com.google.common.collect.ImmutableList;

/**
 * What a host can do to the guests of one event from its guest list, with the status of the list
 * and the pages still to load. The requests go through the graph service and run as background
 * tasks.
 */
public final class GuestActions {
    private static final String REMOVE_GUEST = "REMOVE";

    public final String eventId;
    public final RsvpStatus rsvpStatus;
    public final ImmutableList remainingPages;
    public final GraphServiceClient graphQlService;
    public final BackgroundTaskManager taskManager;

    public GuestActions(APAProviderShapeGeneric injector, String eventId, RsvpStatus rsvpStatus, ImmutableList remainingPages) {
        this.eventId = eventId;
        this.rsvpStatus = rsvpStatus;
        this.remainingPages = remainingPages;
        this.graphQlService = GraphServiceClient.getInstance(injector);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
    }

    /** The admin action that takes a guest off the event. */
    public static String removeGuestAction() {
        return REMOVE_GUEST;
    }

    /**
     * The model the request's answer is read into. A request that leaves the guest no status (a
     * removal) has nothing to read back, so it has none.
     */
    public static GSTModelShapeGeneric createRequestModel(GuestActions actions, RsvpStatus newStatus) {
        return null;
    }
}
