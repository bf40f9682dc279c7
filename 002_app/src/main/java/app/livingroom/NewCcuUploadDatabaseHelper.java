/*
 * Declares schema part new_ccu_upload at version 2 and upgrades its contacts_upload_snapshot
 * table. From version 1 it adds a hash column; from any other version it drops the table and calls
 * createTables.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import javax.inject.Singleton;

@Singleton
public final class NewCcuUploadDatabaseHelper extends DatabaseSchemaPart {
   public static volatile NewCcuUploadDatabaseHelper instance = null;

   public NewCcuUploadDatabaseHelper() {
      super("new_ccu_upload", 2);
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Only version 1 can be migrated in place; anything else is rebuilt.
      if(1 - oldVersion != 0) {
         database.execSQL("DROP TABLE IF EXISTS contacts_upload_snapshot");
         this.createTables(database);
      } else {
         // Adding the column keeps the existing snapshot rows, and each of them gets NULL in
         // contact_extra_fields_hash.
         database.execSQL("ALTER TABLE contacts_upload_snapshot ADD COLUMN contact_extra_fields_hash TEXT;");
      }
   }
}
