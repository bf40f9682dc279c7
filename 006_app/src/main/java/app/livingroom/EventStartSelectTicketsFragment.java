/*
 * Shows a ticketed event's title and one row per tier, as label and chosen quantity, over an OK
 * button. The model is read from the fragment arguments each time the view is created and is
 * passed unchanged to the host when OK is tapped. The guest form follows through the host.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;

/**
 * The ticket picker of the ticket flow: lists the event's ticket tiers with the quantity chosen of
 * each, and hands the model on to the flow's host when the buyer goes on.
 */
public final class EventStartSelectTicketsFragment extends BaseFragment {
    public EventBuyTicketsModel model;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // This key, "extra_event_ticketing_model", differs from the guest form's
        // "extra_event_ticketing". Missing arguments or a missing model throw on the lines below.
        this.model = (EventBuyTicketsModel) getArguments().getParcelable("extra_event_ticketing_model");
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView eventTitle = new TextView(context);
        eventTitle.setText(model.getEventInfo().title);
        list.addView(eventTitle);
        // Each item is cast to EventTicketTierModel, so any other element type throws
        // ClassCastException.
        for (Object item : model.getTiers()) {
            EventTicketTierModel tier = (EventTicketTierModel) item;
            TextView row = new TextView(context);
            row.setText((tier.title == null ? tier.tierId : tier.title.text) + " \u00d7" + tier.selectedQuantity);
            list.addView(row);
        }
        Button next = new Button(context);
        next.setText(android.R.string.ok);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TicketFlowDependencies) getHostInterface(TicketFlowDependencies.class)).onTicketsSelected(model);
            }
        });
        list.addView(next);
        // The whole list sits in one ScrollView child, so many tiers can scroll.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }
}
