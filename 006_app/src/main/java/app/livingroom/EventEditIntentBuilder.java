package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.events.create.v2.EventCreationActivity;

/**
 * Builds the intent that opens an existing event of a page in the creation flow.
 */
public final class EventEditIntentBuilder {
    public EventEditIntentBuilder(InjectorContext injector) {
    }

    /**
     * titleRes names the screen title; ownerId is the page that owns eventId; refModule the
     * module the flow was opened from.
     */
    public final Intent createIntent(Context context, int titleRes, String eventId, String ownerId, String mechanism, String refModule) {
        Intent intent = new Intent(context, EventCreationActivity.class);
        intent.putExtra("title", context.getString(titleRes));
        intent.putExtra("event_id", eventId);
        intent.putExtra("owner_id", ownerId);
        intent.putExtra("ref_mechanism", mechanism);
        intent.putExtra("ref_module", refModule);
        return intent;
    }
}
