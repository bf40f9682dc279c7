package com.facebook.events.create.v2;

import android.content.Context;
import android.content.Intent;

import app.livingroom.EventModel;
import com.facebook.events.create.EventEditFlowLauncherActivity;
import com.facebook.events.create.v2.nav.model.EventCreationFlowConfig;

/**
 * The event creation flow on an existing event, that is its edit flow: it loads the event by its
 * id and edits it, logging the surface and mechanism it was opened from.
 */
public class EventCreationActivity extends EventEditFlowLauncherActivity {

    /** The intent that opens the edit flow on event; the flow is started through its launcher. */
    public static Intent A00(Context context, EventModel event, EventCreationFlowConfig config) {
        Intent intent = new Intent(context, EventEditFlowLauncherActivity.class);
        intent.putExtra("event_id", event.getId());
        intent.putExtra("ref_module", config.surface);
        intent.putExtra("ref_mechanism", config.mechanism);
        return intent;
    }
}
