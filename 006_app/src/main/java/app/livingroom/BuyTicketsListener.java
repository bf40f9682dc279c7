/*
 * Callback that receives an EventBuyTicketsModel once it is ready.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public interface BuyTicketsListener {
    void onModelReady(EventBuyTicketsModel eventBuyTicketsModel);
}
