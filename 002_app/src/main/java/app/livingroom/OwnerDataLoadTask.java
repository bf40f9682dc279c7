package app.livingroom;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.facebook.growth.model.DeviceOwnerData;

/**
 * Reads the emails and phone numbers of the device owner's profile into the manager's owner
 * data. Without the contacts permission or a profile it finds nothing.
 */
public final class OwnerDataLoadTask implements Runnable {
    private final OwnerDataManager manager;

    public OwnerDataLoadTask(OwnerDataManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        DeviceOwnerData data = this.manager.ownerData;
        if (data == null || this.manager.context == null) {
            return;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        String[] projection = {ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1};
        try (Cursor cursor = this.manager.context.getContentResolver().query(uri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String mimeType = cursor.getString(0);
                String value = cursor.getString(1);
                if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    data.addEmail(value);
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    data.addPhoneNumber(value);
                }
            }
        } catch (SecurityException e) {
            // No permission to read the owner's profile.
        }
    }
}
