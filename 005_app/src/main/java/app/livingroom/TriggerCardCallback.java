package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the stream destination the trigger card shows: its model becomes the card's title, and
 * the card's title is loaded again from it. A failure leaves the card as it was.
 */
public final class TriggerCardCallback extends FailureHandler {
    public final TriggerCardView cardView;

    public TriggerCardCallback(TriggerCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void handleSuccess(Object result) {
        if (result instanceof GSTModelShape1S0000000) {
            cardView.titleModel = (GSTModelShape1S0000000) result;
            TriggerCardView.loadTitle(cardView);
        }
    }
}
