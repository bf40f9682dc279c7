/*
 * Drives one seat hold through RESERVING, RESERVED or ERROR, rebuilding the model at each step
 * instead of changing it. The constructor sends the first request at once, and the repository
 * reports back through the SeatSelectionView callbacks. On success it stores the reservation
 * token, logs, closes the sheet and starts checkout. On failure or a purchase error it stores the
 * message, logs and redraws, so the sheet shows the error and its retry. render does nothing while
 * no dialog exists.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The sheet that holds the seats a buyer chose: it asks for the hold as it is made, shows the
 * request's state, and on a hold hands the reserved model on to checkout.
 */
public final class SeatSelectionView2 extends ComponentSpec3 implements SeatSelectionView {
    /** The reservation's token in the hold's result. */
    private static final int RESERVATION_TOKEN = 231;

    public final Context context;
    public final TicketFlowDependencies dependencies;
    public final ReservationRepository repository;
    public final ReservationLogger logger;
    /**
     * The latest model; each step replaces it with a rebuilt copy, and retry sends it back to the
     * repository.
     */
    public EventBuyTicketsModel ticketsModel;

    public SeatSelectionView2(InjectorLike injector, Context context, EventBuyTicketsModel model, TicketFlowDependencies dependencies, ReservationRepository repository, ReservationLogger logger) {
        this.context = context;
        this.dependencies = dependencies;
        this.repository = repository;
        this.logger = logger;
        // The request goes out during construction, before a dialog may exist, in which case this
        // first render draws nothing.
        requestReservation(model);
    }

    public final void requestReservation(EventBuyTicketsModel model) {
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(model);
        // Marking RESERVING before the request lets the sheet show progress; on retry this
        // replaces the ERROR state.
        builder.setState(ReservationState.RESERVING);
        this.ticketsModel = new EventBuyTicketsModel(builder);
        // Passes itself as the listener, so the outcome comes back through onReservationSucceeded
        // or onReservationFailed.
        this.repository.requestReservation(this.ticketsModel, this);
        render();
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        TicketComponentConfig body = new TicketComponentConfig(c.A09);
        body.ticketsModel = this.ticketsModel;
        body.dependencies = this.dependencies;
        // Back only closes the sheet; it makes no call to the repository.
        body.backAction = new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        };
        // Retry reads ticketsModel when it runs, not when the layout was built, so it resends the
        // latest model.
        body.retryAction = new Runnable() {
            @Override
            public void run() {
                requestReservation(ticketsModel);
            }
        };
        return body;
    }

    /**
     * Does nothing until the dialog exists; otherwise it replaces the whole tree with a fresh
     * layout.
     */
    private void render() {
        DialogBuilder2 sheet = this.dialog;
        if (sheet != null) {
            sheet.lithoView.setComponent(buildLayout(new ComponentContext(this.context)));
        }
    }

    @Override
    public final void onReservationFailed(Throwable t) {
        // The throwable is dropped; the user sees a fixed resource string through the same path as
        // any purchase error.
        onPurchaseError(this.context.getResources().getString(2131825888));
    }

    @Override
    public final boolean onReservationSucceeded(GSTModelShape1S0000000 result) {
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(this.ticketsModel);
        builder.setState(ReservationState.RESERVED);
        // The purchase data is rebuilt from the current one, so only the token changes.
        PurchaseDataBuilder purchaseBuilder = new PurchaseDataBuilder(this.ticketsModel.getPurchaseData());
        purchaseBuilder.reservationToken = result.getStringField(RESERVATION_TOKEN);
        builder.setPurchaseData(new EventTicketingPurchaseData(purchaseBuilder));
        this.ticketsModel = new EventBuyTicketsModel(builder);
        this.logger.logEvent(this.ticketsModel, "reservation_shown");
        // The sheet closes before checkout starts; without dependencies the seats are held but
        // checkout never starts.
        dismissDialog();
        if (this.dependencies != null) {
            this.dependencies.startCheckout(this.ticketsModel);
        }
        return true;
    }

    /**
     * Neither status updates nor payloads change this sheet.
     */
    @Override
    public final void onStatusChanged(String key, String value, boolean flag) {
    }

    @Override
    public final void onPayloadReceived(GSTModelShape1S0000000 payload, Object extra, Object tag) {
    }

    @Override
    public final void onPurchaseError(String message) {
        BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(this.ticketsModel);
        builder.setState(ReservationState.ERROR);
        PurchaseDataBuilder purchaseBuilder = new PurchaseDataBuilder(this.ticketsModel.getPurchaseData());
        purchaseBuilder.errorMessage = message;
        builder.setPurchaseData(new EventTicketingPurchaseData(purchaseBuilder));
        this.ticketsModel = new EventBuyTicketsModel(builder);
        this.logger.logEvent(this.ticketsModel, "reservation_error");
        // Redrawing shows the error state with its retry action.
        render();
    }
}
