package app.livingroom;

/**
 * The state of the single-step ticket view: where the reservation stands, the fetcher of the ticket
 * model, the sections helper the seat selection is built with and the controller purchase requests
 * go through. Update 0 (the model arrived) moves to SELECT, 1 (the fetch failed) to ERROR and 2 (a
 * fetch started again) back to FETCH.
 */
public final class SingleStepStateContainer extends ComponentStateContainer {
    public ReservationState state;
    public SingleStepTicketFetcher singleStepFetcher;
    public CreationStore sectionsHelper;
    public TicketSuccessListener requestController;

    @Override
    public void applyStateUpdate(PendingStateUpdate update) {
        switch (update.type) {
            case 0:
                this.state = ReservationState.SELECT;
                break;
            case 1:
                this.state = ReservationState.ERROR;
                break;
            case 2:
                this.state = ReservationState.FETCH;
                break;
            default:
                break;
        }
    }
}
