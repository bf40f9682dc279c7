/*
 * Imports the Hindi dictionary into the local database when the stored dictionary version is older
 * than the configured one. run() fetches the dictionary file once per provider through a cached
 * FileFuture and parses each comma-separated line into word, transliteration and meaning. It
 * writes all rows in one transaction, and only then records the new version in preferences. Any
 * failure before that point returns early without recording, so a later run tries again.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DictionaryUpdateTask implements Runnable
{
    /**
     * Supplies the state with preferences, the download config, the dictionary store and the
     * provider scope.
     */
    public final TransliterationComponents components;

    public static final String __redex_internal_original_name = "com.facebook.transliteration.controller.Transliteration$1";

    public DictionaryUpdateTask(TransliterationComponents components)
    {
        this.components = components;
        return;
    }

    @Override
    public final void run()
    {
        TransliterationState state = this.components.state;
        PreferenceStore preferenceStore = state.preferenceStore;
        // Rows are tagged with this id, and the same id is part of the preference key for the
        // stored version.
        int scriptId = TransliterationState.hindiScriptId;
        // the stored dictionary version is already current
        if (preferenceStore.prefs.getInt((PrefKey2) ((PrefKey) PreferenceStore.rootKey).extend(StringUtil2.concatParts("transliteration_dictionary", "_", 0, "_", scriptId)), 0) >= state.downloadConfig.getVersion()) {
            return;
        }
        // Reached when the stored version, 0 if none was ever stored, is below the configured one;
        // for example stored 3 and configured 4.
        HindiDictionaryProvider dictionaryProvider = (HindiDictionaryProvider) ServiceLocator.getScopedInstance(24763, state.hindiDictionaryProvider);
        FileInputStream stream;
        try {
            // A future already created for this provider is reused, so repeated runs do not
            // download again.
            FileFuture fileFuture = (FileFuture) dictionaryProvider.fileFuture.get();
            if (fileFuture == null) {
                // The URL embeds the layout config's version, so a new version fetches a new file.
                String url = StringUtil2.concat3("https://www.company.example/android_font/hindi_dictionary/",
                        ((DualLayoutConfig) ServiceLocator.getInstance(1, 24720, dictionaryProvider.scope)).getVersion(), "/hindi_dictionary.bin");
                // A config value with no comma gives indexOf -1, so the whole value becomes the
                // checksum; the value "a,b" gives "b".
                String checksumConfig = ((ConfigReader) ServiceLocator.getInstance(0, 41425,
                        ((DualLayoutConfig) ServiceLocator.getInstance(1, 24720, dictionaryProvider.scope)).scope)).getString(846989026132307L);
                // the checksum follows the first comma of the config value
                ModelDescriptor descriptor = new ModelDescriptor("hindi_dictionary.bin", url,
                        checksumConfig.substring(checksumConfig.indexOf(44) + 1), "transliteration");
                FileDownloadScheduler scheduler = (FileDownloadScheduler) ServiceLocator.getInstance(0, 24954, dictionaryProvider.scope);
                AtomicReference reference = dictionaryProvider.fileFuture;
                FetchOptions options = FetchOptions.defaultOptions;
                fileFuture = (FileFuture) reference.get();
                if (fileFuture == null) {
                    // Because the request is created inside the lock, this block schedules at most
                    // one download for this reference.
                    synchronized (reference) {
                        fileFuture = (FileFuture) reference.get();
                        if (fileFuture == null) {
                            APAProviderShape0S0000000 requestProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(0, 26829, scheduler.provider);
                            FileFetchRequest request = new FileFetchRequest(requestProvider, descriptor, options, new RequestBinder(requestProvider));
                            fileFuture = scheduler.downloadService.A11(request);
                            reference.set(fileFuture);
                        }
                    }
                }
            }
            // A null file leaves stream null, which is handled the same as a failed download.
            File file = (File) fileFuture.getFile();
            if (file == null) {
                stream = null;
            } else {
                stream = new FileInputStream(file);
            }
        } catch (IOException e) {
            // Opening the file can also fail here; the task then logs and gives up without
            // recording the version.
            Logger2.logError("HindiDictionaryUpdater", "Download dictionary file failed", e);
            stream = null;
        }

        if (stream == null) {
            Logger2.logWarning("HindiDictionaryUpdater", "Dictionary download failed");
            return;
        }
        try {
            // Keyed by word, so a word that appears on several lines keeps only its last line.
            HashMap<String, List<String>> entries = new HashMap<>();
            // Decodes as UTF-8; an unknown charset name surfaces as the
            // UnsupportedEncodingException caught at the end.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF8"));
            try {
                try {
                    while(true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Example: the line "a,b,c,d" gives word "a", transliteration "b" and
                        // meaning "c,d"; a line with one comma, "a,b", gives meaning "a,b",
                        // because the second indexOf returns -1 and the substring starts at 0.
                        String[] parts = line.split(",");
                        // everything after the second comma
                        String meaning = line.substring((line.indexOf(44, (line.indexOf(44) + 1)) + 1));
                        ArrayList<String> values = new ArrayList<>();
                        values.add(parts[1]);
                        values.add(meaning);
                        entries.put(parts[0], values);
                    }

                    // All rows go in one transaction, so an exception before
                    // setTransactionSuccessful rolls back every row of this import.
                    SQLiteDatabase database = ((DatabaseSupplier) state.dictionaryStore.store).openDatabase();
                    database.beginTransaction();
                    try {
                        // One ContentValues is reused for every row; each column is set again on
                        // each pass.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(DictionaryColumns.scriptIdColumn.name, Integer.valueOf(scriptId));
                        for (Map.Entry<String, List<String>> entry : entries.entrySet()) {
                            String word = entry.getKey();
                            List<String> values = entry.getValue();
                            String transliteration = values.get(0);
                            contentValues.put(DictionaryColumns.wordColumn.name, word);
                            contentValues.put(DictionaryColumns.transliterationColumn.name, transliteration);
                            // Cleared first so a previous row's meaning cannot carry over.
                            contentValues.put(DictionaryColumns.meaningColumn.name, "");
                            if (values.size() > 1) {
                                String meaning = values.get(1);
                                contentValues.put(DictionaryColumns.meaningColumn.name, meaning);
                            }

                            // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE: a row that
                            // breaks a constraint is skipped instead of aborting the transaction.
                            database.insertWithOnConflict("dictionary_table", null, contentValues, 4);
                        }

                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only if setTransactionSuccessful ran; otherwise
                        // the rows are rolled back.
                        database.endTransaction();
                    }
                    entries.size();
                } catch (IOException e) {
                    // After a read error the reader is still closed, and the version below is
                    // not recorded.
                    Logger2.logError("HindiDictionaryUpdater", "Can't parse dictionary", e);
                    return;
                }
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    // a failed close is ignored
                }
            }

            // Reached only after a full read and a committed import; storing the version stops
            // later runs from importing again until the configured version rises.
            PreferenceStore updatedStore = state.preferenceStore;
            int version = state.downloadConfig.getVersion();
            PrefsEditor editor = updatedStore.prefs.edit();
            editor.putInt((PrefKey2) ((PrefKey) PreferenceStore.rootKey).extend(StringUtil2.concatParts("transliteration_dictionary", "_", 0, "_", scriptId)), version);
            editor.commit();
        } catch (UnsupportedEncodingException e) {
            // Reached if the UTF8 charset is not available; no version is recorded.
            Logger2.logError("HindiDictionaryUpdater", "Unexpected Encoding error -> Buggy dictionary file.", e);
        }
    }
}
