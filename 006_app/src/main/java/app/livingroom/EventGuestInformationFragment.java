/*
 * Builds a scrolling form with one single-line field per ticket and an OK button. The button hands
 * the model to the hosting flow's checkout step. The model comes from the fragment arguments each
 * time the view is created.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Asks for the guest of each ticket bought, as the event's registration wants, before the flow's
 * host goes on to checkout.
 */
public final class EventGuestInformationFragment extends BaseFragment {
    public EventBuyTicketsModel model;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // The fragment must be created with arguments holding the model under this key. Without
        // them, getArguments or the model calls below throw.
        this.model = (EventBuyTicketsModel) getArguments().getParcelable("extra_event_ticketing");
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        // At least one field is shown: a count of 3 gives 3 fields, and a count of 0 gives 1.
        for (int i = 0; i < Math.max(1, model.getTicketCount()); i++) {
            EditText guest = new EditText(context);
            guest.setSingleLine(true);
            form.addView(guest);
        }
        Button next = new Button(context);
        next.setText(android.R.string.ok);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TicketFlowDependencies) getHostInterface(TicketFlowDependencies.class)).startCheckout(model);
            }
        });
        form.addView(next);
        // ScrollView takes a single child, so the form is wrapped whole, which lets long guest
        // lists scroll.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(form);
        return scroll;
    }
}
