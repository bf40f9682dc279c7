/*
 * Applies a server update that removes bootstrap entities. run reads the ids to remove from the
 * model and looks up which of them exist in the local store. If any exist, it deletes those
 * entries in one transaction and logs a sampled analytics event listing them. Then, when a gate is
 * open, it scans every keyword suggestion, strips the requested ids from each suggestion's JSON
 * entity-id list, and deletes suggestions left with no ids. It rewrites the other changed
 * suggestions in a separate transaction.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.search.bootstrap.sync.SearchBootstrapUpdateService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

public final class BootstrapUpdateTask implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.search.bootstrap.sync.SearchBootstrapUpdateService$2";
    /**
     * Update payload; its fields are read by index: 425 gives the id list, 282 a string and 142 a
     * boolean for the analytics event.
     */
    public final GSTModel entityModel;
    public final SearchBootstrapUpdateService service;

	public BootstrapUpdateTask(SearchBootstrapUpdateService service, GSTModel model) {
		this.service = service;
		this.entityModel = model;
	}

	@Override
	public final void run() {
        // These requested ids are also used later in the keyword pass, including ids that the
        // store lookup does not find.
        ImmutableList<String> entityIdsToDelete = this.entityModel.getList(425);
        // Only the keys of the returned map are deleted and logged; if none are found, the whole
        // deletion and logging block is skipped, but the keyword pass below still runs.
        ImmutableMap<String, String> entityIdMap = ((BootstrapStore) ServiceLocator.getService(1, 27436, this.service.injector)).lookupEntityIds(entityIdsToDelete);
        if (!entityIdMap.isEmpty()) {
            com.google.common.collect.ImmutableList.Builder<Long> entityLongIdsBuilder = ImmutableList.builder();
            Iterator iterator = entityIdMap.keySet().iterator();
            while (iterator.hasNext()) {
                // Each found id is parsed as a long; a key that is not numeric throws
                // NumberFormatException, and nothing here catches it.
                entityLongIdsBuilder.add(Long.valueOf(Long.parseLong((String) iterator.next())));
            }
            BootstrapEntryStore entryStore = (BootstrapEntryStore) ServiceLocator.getService(2, 27437, this.service.injector);
            ImmutableList<Long> entityLongIds = entityLongIdsBuilder.build();
            // With the gate open, the memory lookup is marked not loaded before rows change, so
            // code that checks isLoaded, such as the sort choice in queryEntities, stops relying
            // on it.
            if (entryStore.gatekeeper.isGateOpen(288492953412136L)) {
                entryStore.memoryLookup.trySetNotLoaded();
            }
            SQLiteDatabase db = ((BaseDatabaseOpener) entryStore.databaseOpener).getWritableDatabase();
            // All deletions share one transaction. If deleteEntry throws IllegalArgumentException,
            // the error is reported, setTransactionSuccessful is never reached, and endTransaction
            // rolls back the whole batch.
            db.beginTransaction();
            try {
                iterator = entityLongIds.iterator();
                while (iterator.hasNext()) {
                    BootstrapEntryStore.deleteEntry(entryStore, db, String.valueOf((Long) iterator.next()));
                }
                db.setTransactionSuccessful();
            } catch (IllegalArgumentException ex) {
                entryStore.errorReporter.reportException("DELETE_DB_BOOTSTRAP_ENTRY_FAIL", ex);
            } finally {
                db.endTransaction();
            }
            // The analytics event is logged whether or not the deletion transaction committed.
            SearchAnalyticsLogger analyticsLogger = (SearchAnalyticsLogger) ServiceLocator.getService(6, 25025, this.service.injector);
            GSTModel entityModel = this.entityModel;
            ImmutableSet idsToDelete = entityIdMap.keySet();
            AnalyticsEvent3 baseEvent = analyticsLogger.eventFactory.newEvent("search_bootstrap_remove_entities_update_processed");
            USLEBaseEvent uslBaseShape =  new USLEBaseEvent(baseEvent, 683);
            // Fields are filled and logged only for a sampled event; the found ids are serialized
            // as a JSON array, for example ids 12 and 34 become ["12","34"].
            if (((AnalyticsEventBuilder) uslBaseShape).isSampled()) {
                JSONArray jSONArray = new JSONArray(idsToDelete);
                USLEBaseEvent withQuery = uslBaseShape.withString(entityModel.getString(282), 222);
                ((AnalyticsEventBuilder) withQuery).addField("qe_exposures", null);
                USLEBaseEvent withIds = withQuery.withString(jSONArray.toString(), 344);
                withIds.withBoolean(entityModel.getBoolean(142), 24);
                ((AnalyticsEventBuilder) withIds).log();
            }
        }
        // Drop the removed entity ids from the keyword suggestions; suggestions left without any are deleted
        if (((GatekeeperStore) ServiceLocator.getService(7, 41425, this.service.injector)).isGateOpen(283837208792134L)) {
            SearchBootstrapUpdateService searchBootstrapUpdateService = this.service;
            // The check below compares the text of each JSON element, so an id stored as the
            // number 5 and one stored as the string "5" both match "5".
            ImmutableList entityIds = ImmutableList.copyOf(entityIdsToDelete);
            JsonMapper mapper = CodecContext.getMapper();
            ArrayList<Long> suggestionsToDelete = new ArrayList();
            ArrayList<Pair<Long, String>> suggestionsToUpdate = new ArrayList();
            BootstrapStore store = ((BootstrapStoreHolder) ServiceLocator.getService(3, 27433, searchBootstrapUpdateService.injector)).store;
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables("keywords");
            String[] columns = BootstrapStore.keywordColumns;
            // No selection is given, so every keyword row is read and parsed.
            Cursor suggestionCursor = queryBuilder.query(((BootstrapDatabase) ServiceLocator.getService(0, 27434, store.injector)).getWritableDatabase(), columns, null, null, null, null, null, null);
            Iterator it = new BootstrapSuggestionIterator(suggestionCursor);
            while (it.hasNext()) {
                BootstrapSuggestionRow suggestionRow = (BootstrapSuggestionRow) it.next();
                String jsonData = suggestionRow.jsonData;
                try {
                    // If the JSON is not an object or kwEntIds is not an array, a
                    // ClassCastException is reported as a bad suggestion and only that row is
                    // skipped; a row without kwEntIds is left alone.
                    ObjectNode node = (ObjectNode) mapper.readTree(jsonData);
                    ArrayNode entityIdsNode = (ArrayNode) node.get("kwEntIds");
                    if (entityIdsNode != null) {
                        boolean suggestionModified = false;
                        Iterator<JsonNode> i = entityIdsNode.elements();
                        while (i.hasNext()) {
                            if (entityIds.contains(i.next().asText())) {
                                // Removing through the element iterator lets matching ids be
                                // dropped while the array is being walked.
                                i.remove();
                                suggestionModified = true;
                            }
                        }
                        if (suggestionModified) {
                            // Example: with kwEntIds ["1","2"], removing "1" leaves ["2"], so the
                            // row is queued for update; removing both ids queues the row for
                            // deletion.
                            if (entityIdsNode.size() == 0) {
                                suggestionsToDelete.add(Long.valueOf(suggestionRow.rowId));
                            } else {
                                // kwEntId is pointed at the first remaining id, because the id it
                                // held may be one that was just removed.
                                node.put("kwEntId", entityIdsNode.get(0));
                                suggestionsToUpdate.add(new Pair(Long.valueOf(suggestionRow.rowId), node.toString()));
                            }
                        }
                    }
                } catch (IOException | ClassCastException e) {
                    ((GraphSearchErrorReporter) ServiceLocator.getService(8, 27419, searchBootstrapUpdateService.injector)).reportException("BAD_BOOTSTRAP_SUGGESTION", e);
                }
            }
            // Changes are written only after the scan has finished, so rows are not modified while
            // the suggestion cursor is still being read.
            BootstrapEntryStore entryStore = (BootstrapEntryStore) ServiceLocator.getService(2, 27437, this.service.injector);
            SQLiteDatabase db = ((BaseDatabaseOpener) entryStore.databaseOpener).getWritableDatabase();
            db.beginTransaction();
            try {
                Iterator deleteIterator = suggestionsToDelete.iterator();
                while (deleteIterator.hasNext()) {
                    long suggestionInternalId = ((Long) deleteIterator.next()).longValue();
                    // The data rows are deleted before the keyword row itself, both keyed by the
                    // same internal id; the id is a long, so the concatenated SQL always holds a
                    // plain number.
                    db.execSQL("DELETE FROM keywords_data WHERE " + KeywordsDataColumns.keywordInternalId + " = " + suggestionInternalId);
                    db.execSQL("DELETE FROM keywords WHERE " + KeywordsColumns.keywordInternalId + " = " + suggestionInternalId);
                }
                // Both deletions for all queued suggestions commit together or, after an
                // IllegalArgumentException, roll back together.
                db.setTransactionSuccessful();
            } catch (IllegalArgumentException ex2) {
                entryStore.errorReporter.reportException("DELETE_DB_BOOTSTRAP_ENTRY_FAIL", ex2);
            } finally {
                db.endTransaction();
            }
            BootstrapEntryStore bootstrapEntryStore = (BootstrapEntryStore) ServiceLocator.getService(2, 27437, this.service.injector);
            // The gate is read once before the loop, so every row in this batch is stored in the
            // same form.
            boolean compressionGateIsOpen = bootstrapEntryStore.gatekeeper.isGateOpen(283837208726597L);
            SQLiteDatabase db2 = ((BaseDatabaseOpener) bootstrapEntryStore.databaseOpener).getWritableDatabase();
            db2.beginTransaction();
            try {
                Iterator updateIterator = suggestionsToUpdate.iterator();
                while (updateIterator.hasNext()) {
                    Pair<Long, String> suggestionToUpdate = (Pair) updateIterator.next();
                    long suggestionId = ((Long) suggestionToUpdate.first).longValue();
                    String suggestionJson = (String) suggestionToUpdate.second;
                    SQLiteStatement statement = db2.compileStatement("UPDATE keywords SET " + KeywordsColumns.rankValue + " = ?, " + KeywordsColumns.jsonData + " = ?, " + KeywordsColumns.compressedData + " = ? WHERE " + KeywordsColumns.keywordInternalId + " = ?");
                    try {
                        // Every rewritten suggestion gets its rank set to Double.MAX_VALUE.
                        statement.bindDouble(1, Double.MAX_VALUE);
                        // Exactly one of json_data and compressed_data is filled and the other is
                        // set to null. The compressed form is the gzip of the JSON bytes in the
                        // platform default charset.
                        if (compressionGateIsOpen) {
                            statement.bindNull(2);
                            statement.bindBlob(3, GzipCompressor.compress(suggestionJson.getBytes()));
                        } else {
                            statement.bindString(2, suggestionJson);
                            statement.bindNull(3);
                        }
                        statement.bindLong(4, suggestionId);
                        statement.executeUpdateDelete();
                    } finally {
                        statement.close();
                    }
                }
                db2.setTransactionSuccessful();
            } catch (IllegalArgumentException | IOException ex3) {
                bootstrapEntryStore.errorReporter.reportException("DELETE_DB_BOOTSTRAP_ENTRY_FAIL", ex3);
            } finally {
                db2.endTransaction();
            }
        }
    }

}
