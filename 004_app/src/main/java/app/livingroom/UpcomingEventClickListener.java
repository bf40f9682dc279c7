/*
 * On click, builds an event intent from the story's event node, a nested tree field of that node
 * and the story's action, tagged "upcoming_event". The intent is started through a service fetched
 * with the binder's scope snapshot.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UpcomingEventClickListener implements View.OnClickListener {
    public final EventRowBinder binder;
    public final GSTModelShape1S0000000 event;

    public UpcomingEventClickListener(EventRowBinder eventRowBinder, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.binder = eventRowBinder;
        this.event = gSTModelShape1S0000000;
    }

    @Override
    public final void onClick(View view) {
        IntentBuilder intentBuilder = this.binder.eventIntentBuilder;
        Context context = view.getContext();
        BaseTreeModel eventModel = this.event.A8e();
        // EventRowBinder attaches this listener only after checking that the nested tree field,
        // the action and the action's nested field are all non-null. That is why these chains do
        // no null checks.
        Intent intent = intentBuilder.buildEventIntent(context, 2131829873, eventModel.getStringField(3355),
                eventModel.getTreeField(-227809387, GSTModelShape1S0000000.class, 1651558192).A8i(231),
                this.event.A8R(29).A8R(1050).A8i(231), "upcoming_event");
        ((SecureContextHelper) ServiceLocator.getService(0, 17026, this.binder.lazyInjector)).startFacebookActivity(intent, view.getContext());
    }
}
