/*
 * Looks up the photo stored in the contacts provider's data table for one raw contact and returns
 * its raw bytes, or null when the query returns no cursor or no photo row exists.
 */
package com.jalsator.runtime;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

public class OMContactPhotoHelper {
  public static byte[] getImageFromContact(ContentResolver contentResolver, long contactId, boolean isThumbnail) {
    // Reads the photo blob stored for the raw contact; isThumbnail is currently ignored.
    String where = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
    String[] queryParams = new String[] {Long.toString(contactId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE};

    // Only the PHOTO column is projected, so getBlob(0) below reads it; if several rows match,
    // whichever one the provider returns first is used.
    Cursor c = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                                     new String[] {ContactsContract.CommonDataKinds.Photo.PHOTO},
                                     where, queryParams, null);

    byte[] pic = null;

    if (c == null) {
      return null;
    }

    try {
      if (c.moveToFirst()) {
        pic = c.getBlob(0);
      } else {
        Log.d("jalsator", "ContactPhoto: Missing photo for contact: " + contactId);
      }
    } finally {
      c.close();
    }

    return pic;
  }
}
