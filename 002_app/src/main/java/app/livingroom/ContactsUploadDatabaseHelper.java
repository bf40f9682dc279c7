/*
 * Declares schema part contacts_upload at version 2. Every upgrade, whatever the old version,
 * drops phone_address_book_snapshot and then calls createTables, so the old snapshot rows are
 * discarded.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import javax.inject.Singleton;

@Singleton
public final class ContactsUploadDatabaseHelper extends DatabaseSchemaPart {
   public static volatile ContactsUploadDatabaseHelper instance = null;

   public ContactsUploadDatabaseHelper() {
      super("contacts_upload", 2);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      database.execSQL("DROP TABLE IF EXISTS phone_address_book_snapshot");
      this.createTables(database);
   }
}
