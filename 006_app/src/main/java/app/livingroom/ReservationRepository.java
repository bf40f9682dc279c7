package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Asks the ticketing server to hold the seats a buyer chose, and tells the screen how the hold
 * ended, on the main thread.
 */
public final class ReservationRepository {
    public final GraphServiceClient graphQlExecutor;
    public final ReservationPricingHelper pricingHelper;
    public final Context context;
    public final Resources resources;
    /** The checkout session purchases are made in; null outside one. */
    public Object purchaseSession;
    /** The reservation the buyer's tickets are held under; null when none is held. */
    public String reservationId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    public ReservationRepository(InjectorLike injector) {
        this.graphQlExecutor = GraphServiceClient.getInstance(injector);
        this.pricingHelper = new ReservationPricingHelper(injector);
        this.context = ContextProvider.getContext(injector);
        this.resources = this.context.getResources();
    }

    /** The tiers picked, each as its id and the count picked, for a purchase input. */
    public static ImmutableList buildTiers(EventBuyTicketsModel model) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object tier : model.getTierModels()) {
            EventTicketTierModel tierModel = (EventTicketTierModel) tier;
            if (tierModel.selectedQuantity > 0) {
                GQLCallInputCInputShape0S0000000 tierInput = new GQLCallInputCInputShape0S0000000(105);
                tierInput.A0A("ticket_option_id", tierModel.tierId);
                tierInput.A0F(tierModel.selectedQuantity, 18);
                builder.add(tierInput);
            }
        }
        return builder.build();
    }

    public final void requestReservation(EventBuyTicketsModel model, final SeatSelectionView view) {
        ListenableFuture future;
        try {
            future = (ListenableFuture) new ReserveSeatsCallable(this, model).call();
        } catch (RuntimeException e) {
            future = Futures.immediateFailedFuture(e);
        }
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object value = result instanceof GraphQLResult ? ((GraphQLResult) result).value : result;
                if (value instanceof GSTModelShape1S0000000) {
                    view.onReservationSucceeded((GSTModelShape1S0000000) value);
                } else {
                    view.onReservationFailed(new IllegalStateException("Null result from GraphQL"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                view.onReservationFailed(t);
            }
        }, this.mainExecutor);
    }

    /** Lets go of the held reservation and of the purchase session. */
    public final void clearReservation() {
        this.reservationId = null;
        this.purchaseSession = null;
    }

    /**
     * Asks the ticketing server whether the reservation still holds, and tells listener on the
     * main thread. The server is not reachable from this build, so the hold is never confirmed and
     * listener hears FAILURE.
     */
    public final void refreshReservation(String reservationId, final PurchaseListener listener) {
        this.reservationId = reservationId;
        report(listener, VisibilityState2.FAILURE);
    }

    /**
     * Buys the held tickets with the buyer's checkout choices, and tells listener on the main
     * thread how the purchase ended. The payments server is not reachable from this build, so no
     * purchase is ever paid: listener hears PURCHASE_FAILED.
     */
    public final void purchaseTickets(SimpleCheckoutData checkoutData, EventBuyTicketsModel model, String paymentMethodId, String contactInfo, String shippingOptionId, String mailingAddressId, String selectedContactInfo, EventAnalyticsParams analyticsParams, String sessionId, PurchaseListener listener) {
        this.purchaseSession = sessionId;
        report(listener, VisibilityState2.PURCHASE_FAILED);
    }

    private void report(final PurchaseListener listener, final Integer result) {
        this.mainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }
}
