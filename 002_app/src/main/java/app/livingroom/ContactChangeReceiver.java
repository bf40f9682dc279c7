/*
 * Turns contact added and deleted broadcasts into a "contacts_changed" analytics event that
 * carries the change type and the "user_ids" extra. It reads the service scope from the shared
 * ContactsBroadcastManager.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ContactChangeReceiver implements BroadcastReceiverCallback {
    public final ContactsBroadcastManager manager;

    public ContactChangeReceiver(ContactsBroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        String str = null;
        ContactsBroadcastManager contactsBroadcastManager = this.manager;
        // An added contact is logged with type "contacts_updated", not "contacts_added"; a deleted
        // one is logged with "contacts_deleted".
        if ("com.facebook.contacts.ACTION_CONTACT_ADDED".equals(intent.getAction())) {
            str = "contacts_updated";
        } else if ("com.facebook.contacts.ACTION_CONTACT_DELETED".equals(intent.getAction())) {
            str = "contacts_deleted";
        }
        // Any other action leaves str null, so nothing is looked up or logged.
        if (str != null) {
            AnalyticsHolder analyticsHolder = (AnalyticsHolder) ServiceLocator.getService(0, 8290, contactsBroadcastManager.scope);
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("user_ids");
            AnalyticsEvent newEvent = ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, analyticsHolder.injector)).newEvent("contacts_changed", false);
            // Fields are filled and the event is logged only when the logger reports it enabled.
            // The id list goes in as read, which is null when the intent has no "user_ids" extra.
            if (newEvent.isEnabled()) {
                newEvent.putString("type", str);
                newEvent.putStringList("contact_fbids", stringArrayListExtra);
                newEvent.log();
            }
        }
    }
}
