/*
 * Reacts to the contacts bulk-delete broadcast: when the manager's contacts data source reports
 * ready, it takes and then releases the lock object supplied by the manager's lock provider, with
 * no work done while holding it.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class ContactBulkDeleteReceiver implements BroadcastReceiverCallback {
    public final ContactsBroadcastManager manager;

    public ContactBulkDeleteReceiver(ContactsBroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        if ("com.facebook.contacts.CONTACT_BULK_DELETE".equals(intent.getAction())) {
            if (this.manager.contactsDataSource.isReady()) {
                synchronized ((ContactsLock) this.manager.lockProvider.get()) {
                }
            }
        }
    }
}
