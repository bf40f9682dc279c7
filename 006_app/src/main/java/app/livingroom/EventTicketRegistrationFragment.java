/*
 * Builds a vertical form in code from the fragment's arguments: the event's title, a single-line
 * email field and a register button. A tap on the button asks the host, through
 * TicketFlowDependencies, to finish the flow.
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
import android.widget.TextView;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * The registration form of a free event: names the event, asks for the email to register with,
 * and closes the flow once the buyer registers.
 */
public final class EventTicketRegistrationFragment extends BaseFragment {
    public EventBuyTicketsModel model;
    public EventAnalyticsParams analyticsParams;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // The arguments must hold the ticketing model under this key; if it is absent, model is
        // null and reading its event info below throws.
        this.model = (EventBuyTicketsModel) getArguments().getParcelable("extra_event_ticketing_model");
        this.analyticsParams = (EventAnalyticsParams) getArguments().getParcelable("extra_event_analytic_params");
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(model.getEventInfo().title);
        form.addView(title);
        EditText email = new EditText(context);
        // The hint and the button label are string resource ids.
        email.setHint(2131824055);
        email.setSingleLine(true);
        form.addView(email);
        Button register = new Button(context);
        register.setText(2131823961);
        // The click passes null as the delayed action, and the typed email is not read here.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TicketFlowDependencies) getHostInterface(TicketFlowDependencies.class)).finishWithDelayedAction(null);
            }
        });
        form.addView(register);
        return form;
    }
}
