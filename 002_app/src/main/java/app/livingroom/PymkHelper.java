package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phonebook the friend finder matches against: the phone numbers and e-mail addresses
 * of the device's contacts, once the app may read them.
 */
public final class PymkHelper {
    private static final String[] READ_CONTACTS = {"android.permission.READ_CONTACTS"};

    public final Context context;
    public final DataHelper permissions;

    public PymkHelper(Context context, DataHelper permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /** The phonebook's contact points, in the order the contacts provider gives them; empty without the permission. */
    public final List readPhonebookContacts() {
        List contacts = new ArrayList();
        if (!this.permissions.areAllGranted(READ_CONTACTS)) {
            return contacts;
        }
        addColumn(contacts, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER);
        addColumn(contacts, ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.ADDRESS);
        return contacts;
    }

    private void addColumn(List contacts, android.net.Uri uri, String column) {
        Cursor cursor = this.context.getContentResolver().query(uri, new String[]{column}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String value = cursor.getString(0);
                if (value != null && !value.isEmpty()) {
                    contacts.add(value);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
