/*
 * Keeps an in-memory map of pending posts keyed by request id and mirrors changes to a database
 * through asynchronous service operations. loadStoriesFromDb fills the map at startup: it reads
 * every row, parses its JSON, drops rows that fail to parse, have expired or fail version and
 * gatekeeper checks, and rewrites interrupted publishes as FAILED. The publish lifecycle methods
 * startPublish, onMutationStart, onPublishSuccessWaitingForServer and onPublishFailed each go
 * through saveStory, which replaces the cached entry and then queues a database write.
 * onPublishSuccess and onPublishCancel go through removeStory, which queues a delete. Most readers
 * and mutators lock on the class object, the same lock that getInstance and the restore step use.
 */
package app.livingroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Bundle;

import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PendingStoryPersistentData;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Singleton;

/**
 * In memory storage for {@link PendingStory}s.
 *
 * Exposes methods to query the stories and to update the stories. All updates
 * to the in-memory cache will also update the stories in the database
 *
 * Typed model code is in {@link PendingStoryRow}
 */
@Singleton
public final class PendingStoryStore implements UserDataClearable {

  /**
   * Volatile so that the unlocked null check in getInstance sees an instance fully built by
   * another thread.
   */
  private static volatile PendingStoryStore sInstance;

  /**
   * Keyed by the request id from each story's PostParamsWrapper. Every update replaces the whole
   * PendingStory value rather than changing it in place.
   */
  public final Map<String, PendingStory> pendingStories =
      ConcurrentMaps.newMap();

  /**
   * Scoped injector that every ServiceLocator lookup in this class resolves against.
   */
  public ScopeSnapshot injector;

  public static final PendingStoryStore getInstance(
      final InjectorContext injector) {
    // Double-check locking idiom
    if (sInstance == null) {
      synchronized (PendingStoryStore.class) {
        // A store is built only when enter returns a guard. If it returns null, sInstance is left
        // as it was, and the method can return null.
        final ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
        if (scopeGuard != null) {
          try {
            // The store is built from the application-level injector rather than the caller's, so
            // the singleton is not tied to the scope of whoever first asked for it.
            final InjectorContext injector2 =
                injector.getApplicationInjector();
            sInstance = new PendingStoryStore(injector2);
          } finally {
            // Runs even if construction throws, so the scope entered above is always left.
            scopeGuard.exit();
          }
        }
      }
    }
    return sInstance;
  }

  private PendingStoryStore(final InjectorContext injector) {
    this.injector = new ScopeSnapshot(7, injector);
  }

  /**
   * Loads the stories persisted in the database into the cache. Stories that
   * can't be restored are deleted from the database.
   */
  public static void loadStoriesFromDb(
      final PendingStoryStore pendingStoryStore,
      final boolean bypassSharedPrefCheck) {
    final PendingStoryServiceHelper pendingStoryServiceHelper =
        (PendingStoryServiceHelper)
            ServiceLocator.get(0, 17845,
                pendingStoryStore.injector);
    final PendingStoryDatabase db =
        (PendingStoryDatabase) pendingStoryServiceHelper.databaseProvider.get();
    // Checked before the readable database is opened for the query below.
    db.accessGuard.check();
    final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    queryBuilder.setTables("pending_story");
    // Only the columns listed in PendingStoryDatabase.COLUMNS are fetched. The indexes below are
    // looked up once by name, so the column order in that array does not matter.
    final Cursor cursor =
        queryBuilder.query(db.getReadableDatabase(), PendingStoryDatabase.COLUMNS,
            null, null, null, null, null);
    final int requestIdIndex =
        PendingStoryColumns.REQUEST_ID.getColumnIndex(cursor);
    final int storyIndex =
        PendingStoryColumns.STORY.getColumnIndex(cursor);
    final int postParamsIndex =
        PendingStoryColumns.POST_PARAMS.getColumnIndex(cursor);
    final int attemptInfoIndex =
        PendingStoryColumns.ATTEMPT_INFO.getColumnIndex(cursor);
    final int optimisticDataIndex =
        PendingStoryColumns.OPTIMISTIC_DATA.getColumnIndex(cursor);
    final int mutationResultIndex =
        PendingStoryColumns.MUTATION_RESULT.getColumnIndex(cursor);
    final int publishStateIndex =
        PendingStoryColumns.PUBLISH_STATE.getColumnIndex(cursor);
    final int serializationVersionIndex =
        PendingStoryColumns.SERIALIZATION_VERSION.getColumnIndex(cursor);
    final ImmutableList.Builder<PendingStoryRow> rowsBuilder =
        ImmutableList.builder();
    try {
      // The inner try catches read errors and the outer finally closes the cursor. If a read fails
      // partway, the rows already added to rowsBuilder are kept and still restored.
      try {
        while (cursor.moveToNext()) {
          rowsBuilder.add(new PendingStoryRow(
              cursor.getString(requestIdIndex),
              cursor.getString(storyIndex),
              cursor.getString(postParamsIndex),
              cursor.getString(attemptInfoIndex),
              cursor.getString(optimisticDataIndex),
              cursor.getString(mutationResultIndex),
              cursor.getString(publishStateIndex),
              cursor.getString(serializationVersionIndex)));
        }
      } catch (Exception e) {
        // The failure is reported and loading goes on with a partial or empty list; it does not
        // throw to the caller.
        db.errorReporter.reportException(
            "composer_db_load_pending_stories_failed", e);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    final ImmutableList<PendingStoryRow> rows = rowsBuilder.build();

    final ImmutableList.Builder<PendingStoryRecord> recordsBuilder =
        ImmutableList.builder();
    // Each row is turned into a PendingStoryRecord. A row that fails here is dropped from the
    // cache and also deleted from the database.
    for (final PendingStoryRow row : rows) {
      PendingStoryRecord pendingStoryRecord;
      try {
        final ScopeSnapshot helperInjector = pendingStoryServiceHelper.injector;
        final JsonMapper objectMapper =
            (JsonMapper) ServiceLocator.get(2, 33665, helperInjector);
        // The current serialization version is stored next to each row's version. The restore step
        // below compares the two to decide whether versioned params are still readable.
        final String currentVersion =
            (String) ServiceLocator.get(3, 25797, helperInjector);
        final String rowVersion = row.serializationVersion;
        // The post params and attempt info are required by newBuilder. The story, optimistic data
        // and mutation result are set separately afterwards.
        final PendingStoryPersistentDataBuilder dataBuilder =
            PendingStoryPersistentData.newBuilder(
                (PostParamsWrapper) objectMapper.readValue(
                    row.postParamsJson, PostParamsWrapper.class),
                (PublishAttemptInfo) objectMapper.readValue(
                    row.attemptInfoJson, PublishAttemptInfo.class));
        dataBuilder.story =
            (GraphQLStory) objectMapper.readValue(row.storyJson, GraphQLStory.class);
        dataBuilder.optimisticData =
            (StoryOptimisticData) objectMapper.readValue(
                row.optimisticDataJson, StoryOptimisticData.class);
        dataBuilder.mutationResult =
            (CreateMutationResult) objectMapper.readValue(
                row.mutationResultJson, CreateMutationResult.class);
        dataBuilder.publishState = row.publishState;
        final PendingStoryPersistentData persistentData =
            new PendingStoryPersistentData(dataBuilder);
        pendingStoryRecord =
            new PendingStoryRecord(rowVersion, currentVersion, persistentData);
        final PostParamsWrapper postParamsWrapper =
            pendingStoryRecord.data.getPostParamsWrapper();
        Preconditions.checkNotNull(postParamsWrapper);
        Preconditions.checkNotNull(postParamsWrapper.getRequestId());
        // Guards against a row whose stored params carry a different request id than its key
        // column. Such a mismatch throws into the catch below and the row is deleted.
        Preconditions.checkArgument(
            postParamsWrapper.getRequestId().equals(row.requestId));
      } catch (Exception e) {
        ((ErrorReporter) ServiceLocator.get(1, 16967,
            pendingStoryServiceHelper.injector))
            .softReport("composer_publish_db_deserialize_fail",
                "story=" + row.storyJson + ", publish=" + row.postParamsJson,
                e);
        // Deleted through the service helper directly, since nothing for this row is in the cache.
        PendingStoryServiceHelper.deleteStory(pendingStoryServiceHelper, row.requestId);
        continue;
      }
      recordsBuilder.add(pendingStoryRecord);
    }
    final ImmutableList<PendingStoryRecord> pendingStoryRecords =
        recordsBuilder.build();

    // When no row survives and the caller did not ask to bypass, only the shared preference flag
    // is cleared. The return leaves the in-memory map untouched. With bypass set, the map is still
    // cleared below even if the list is empty.
    if (!bypassSharedPrefCheck && pendingStoryRecords.isEmpty()) {
      final PrefsEditor editor =
          ((FbSharedPreferences) ServiceLocator.get(2, 25872,
              pendingStoryStore.injector)).edit();
      editor.putBoolean(PendingStoryPrefKeys.HAS_PENDING_STORIES, false);
      editor.commit();
      return;
    }

    // Parsing ran without the lock. Only the swap into the cache is done under the class lock that
    // the other methods use.
    synchronized (PendingStoryStore.class) {
      pendingStoryStore.pendingStories.clear();
      for (final PendingStoryRecord pendingStoryRecord : pendingStoryRecords) {
        final PendingStoryPersistentData persistentData = pendingStoryRecord.data;
        final PostParamsWrapper postParamsWrapper =
            persistentData.getPostParamsWrapper();
        Preconditions.checkNotNull(postParamsWrapper);
        Preconditions.checkNotNull(postParamsWrapper.getRequestId());

        if (bypassSharedPrefCheck) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStep(postParamsWrapper.getRequestId(),
                  "PendingStoryStore",
                  "bypassed_shared_pref_check_on_restore");
        }

        // shouldDelete starts true and becomes false only when the story is not expired and no
        // other check asks for deletion.
        int attemptCount = 0;
        boolean shouldDelete = true;

        // Only these params versions can be restored
        boolean didMatchVersion = true;
        // A story with publish params must have version 2. Otherwise it must have edit params with
        // version 1. A story with neither counts as a version mismatch.
        final PublishPostParams publishPostParams =
            postParamsWrapper.publishPostParams;
        if (publishPostParams != null) {
          if (publishPostParams.version != 2) {
            didMatchVersion = false;
          }
        } else {
          final EditPostParams editPostParams = postParamsWrapper.editPostParams;
          if (editPostParams == null || editPostParams.version != 1) {
            didMatchVersion = false;
          }
        }

        boolean shouldDeleteDueToChange;
        if (!didMatchVersion) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStep(postParamsWrapper.getRequestId(),
                  "PendingStoryStore", "deleted_on_db_restore:version_mismatch");
          shouldDeleteDueToChange = true;
        } else {
          shouldDeleteDueToChange = false;
        }

        final PostParamsWrapper storedPostParamsWrapper =
            persistentData.getPostParamsWrapper();
        final boolean isSerializationVersioned =
            storedPostParamsWrapper != null
                && storedPostParamsWrapper.isSerializationVersioned();

        // Applies only to params marked as serialization-versioned, whose stored version differs
        // from the current one, and only when the gatekeeper allows it. Example: row version "a"
        // with current version "b" takes this branch.
        if (isSerializationVersioned &&
            !pendingStoryRecord.currentVersion.equals(pendingStoryRecord.rowVersion) &&
            ((GatekeeperStore) ServiceLocator.get(6, 41425,
                pendingStoryStore.injector)).getBoolean(283605280492416L)) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStepWithDetail(postParamsWrapper.getRequestId(), "PendingStoryStore",
                  "deleted_on_db_restore:serialization_version_mismatch",
                  pendingStoryRecord.rowVersion + ":" + pendingStoryRecord.currentVersion);
          final ComposerLogger2 composerLogger =
              (ComposerLogger2) ServiceLocator.get(1, 9782,
                  pendingStoryStore.injector);
          final String requestId = postParamsWrapper.getRequestId();
          final PublishTargetData targetData = postParamsWrapper.getTargetData();
          final String publishType =
              postParamsWrapper.editPostParams != null ? "publish_edit_post" : "publish_post";
          final PendingStoryError error =
              new PendingStoryError("serialization_version_mismatch");
          final PublishAttemptInfo publishAttemptInfo =
              persistentData.getPublishAttemptInfo();
          // attemptCount keeps its initial 0 when no attempt info was stored, so the error is
          // logged with zero attempts.
          if (publishAttemptInfo != null) {
            attemptCount = publishAttemptInfo.attemptCount;
          }
          composerLogger.logPublishError(requestId,
              targetData,
              null,
              publishType,
              error,
              attemptCount);
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStoryRemoved(postParamsWrapper.getRequestId(),
                  PendingStoryFailureReason.VERSION_MISMATCH);
          // After logging, a second gatekeeper value sets the deletion decision for this version
          // mismatch. When it is false, the story can still be restored.
          shouldDeleteDueToChange =
              ((GatekeeperStore) ServiceLocator.get(6, 41425,
                  pendingStoryStore.injector)).getBoolean(283605280557953L);
        }

        // A story saved while waiting for the server is dropped on restore unless the gatekeeper
        // allows such stories to survive a restart.
        if ("WAITING_FOR_SERVER_RESPONSE".equals(persistentData.publishState) &&
            !((GatekeeperStore) ServiceLocator.get(6, 41425,
                pendingStoryStore.injector)).getBoolean(283961764220035L)) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStep(postParamsWrapper.getRequestId(),
                  "PendingStoryStore", "deleted_on_db_restore:waiting_for_server");
          shouldDeleteDueToChange = true;
        }

        final long currentTimeMs =
            ((Clock) ServiceLocator.get(5, 17468, pendingStoryStore.injector)).now();
        final PublishPostParams currentPublishPostParams =
            postParamsWrapper.publishPostParams;
        // Falls back to the edit params' post time when there are no publish params. The version
        // check above has already marked a story with neither for deletion.
        final long postTimeMs = currentPublishPostParams != null
            ? currentPublishPostParams.postTimeMs
            : postParamsWrapper.editPostParams.postTimeMs;
        // Stories older than three days are dropped
        if (currentTimeMs - postTimeMs > 259200000L) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStep(postParamsWrapper.getRequestId(),
                  "PendingStoryStore", "deleted_on_db_restore:expired");
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStoryRemoved(postParamsWrapper.getRequestId(),
                  PendingStoryFailureReason.CONTENT_EXPIRED);
        } else {
          // Only a story that has not expired can be kept, and then only if no earlier check asked
          // for deletion.
          shouldDelete = shouldDeleteDueToChange;
        }

        if (shouldDelete) {
          // The delete is queued as an asynchronous operation. The story was never put in the
          // cache during this restore.
          pendingStoryStore.deleteStoryFromDb(
              postParamsWrapper.getRequestId(), "invalid_story");
        }

        if (!shouldDelete) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
              .logStep(postParamsWrapper.getRequestId(),
                  "PendingStoryStore", "pending_store_restored_from_db");
          boolean hasWaitTimedOut;
          if ("WAITING_FOR_SERVER_RESPONSE".equals(persistentData.publishState)) {
            final long currentTime =
                ((Clock) ServiceLocator.get(5, 17468, pendingStoryStore.injector)).now();
            final long publishTimeMs =
                persistentData.getPublishAttemptInfo().publishTimeMs;
            // The timeout is the gatekeeper's long value added to the stored publish time.
            // Example: publishTimeMs 1,000 and a value of 5,000 give 6,000, so the wait has timed
            // out once the clock reads more than 6,000.
            final long timeoutTimeMs =
                ((GatekeeperStore) ServiceLocator.get(6, 41425,
                    pendingStoryStore.injector)).getLong(565436740600933L)
                    + publishTimeMs;
            hasWaitTimedOut = currentTime > timeoutTimeMs;
          } else {
            hasWaitTimedOut = false;
          }
          // A story whose wait has not yet timed out is cached in its stored state and has its
          // progress restarted. It is not rewritten to the database here.
          if ("WAITING_FOR_SERVER_RESPONSE".equals(persistentData.publishState) && !hasWaitTimedOut) {
            final PendingStory pendingStory =
                new PendingStoryBuilder(persistentData).build();
            pendingStoryStore.pendingStories.put(
                postParamsWrapper.getRequestId(), pendingStory);
            // Progress is restarted and its timestamp set to now, so the time before the restart
            // is not counted toward this story's progress.
            pendingStory.restartProgress(
                ((Clock) ServiceLocator.get(5, 17468, pendingStoryStore.injector)).now(),
                pendingStory.getPostParamsWrapper().isSerializationVersioned());
            pendingStory.updateProgressTime(
                ((Clock) ServiceLocator.get(5, 17468, pendingStoryStore.injector)).now());
            continue;
          }
          // Any other state that is not FAILED, such as PUBLISHING or a wait that has timed out, is
          // rewritten as FAILED. saveStory also puts it into the cache, so the continue skips the
          // put below.
          if (!"FAILED".equals(persistentData.publishState)) {
            // This runs inside the class lock. saveStory does not lock on its own, so the cache
            // write and the queued database write both happen under this lock.
            saveStory(pendingStoryStore,
                "restore",
                postParamsWrapper,
                persistentData.getPublishAttemptInfo(),
                null,
                persistentData.story,
                persistentData.optimisticData,
                persistentData.mutationResult,
                "FAILED",
                null);
            continue;
          }
          // A story already in FAILED state is cached as stored, without a new database write.
          pendingStoryStore.pendingStories.put(postParamsWrapper.getRequestId(),
              new PendingStoryBuilder(persistentData).build());
        }
      }
    }
  }

  /**
   * Builds new persistent data from the arguments, replaces the cached entry for the request id,
   * and then, unless the gatekeeper check below returns early, queues an asynchronous save of the
   * story's dbRepresentation. Callers hold the class lock.
   */
  public static void saveStory(
      final PendingStoryStore pendingStoryStore,
      final String event,
      final PostParamsWrapper postParamsWrapper,
      final PublishAttemptInfo publishAttemptInfo,
      final PendingStory existingPendingStory,
      final GraphQLStory storyToSave,
      final StoryOptimisticData optimisticData,
      final CreateMutationResult createMutationResult,
      final String publishState,
      final PendingStoryPublishStep publishStep) {
    final PendingStoryPersistentDataBuilder dataBuilder =
        PendingStoryPersistentData.newBuilder(postParamsWrapper,
            publishAttemptInfo);
    dataBuilder.story = storyToSave;
    dataBuilder.optimisticData = optimisticData;
    dataBuilder.mutationResult = createMutationResult;
    dataBuilder.publishState = publishState;
    dataBuilder.publishStep = publishStep;
    final PendingStoryPersistentData persistentData =
        new PendingStoryPersistentData(dataBuilder);
    PendingStoryBuilder builder;
    // With an existing story, its runtime state is carried over so that in-memory progress
    // survives the update. Only the persistent data is replaced.
    if (existingPendingStory != null) {
      builder = new PendingStoryBuilder(existingPendingStory.dbRepresentation);
      builder.runtimeState = existingPendingStory.runtimeState;
      builder.persistentData = persistentData;
    } else {
      builder = new PendingStoryBuilder(persistentData);
    }
    final PendingStory newPendingStory = builder.build();
    final String clientToken = postParamsWrapper.getRequestId();
    // The cache is updated before any database write is queued. Even if the early return below is
    // taken, the new state stays in memory.
    pendingStoryStore.pendingStories.put(clientToken, newPendingStory);

    final int storyCount = pendingStoryStore.pendingStories.size();
    final int maxStories = 500;
    // Going over 500 entries only raises a soft report. Nothing is evicted and the save continues.
    if (storyCount > maxStories) {
      ((ErrorReporter)
          ServiceLocator.get(3, 16967,
              pendingStoryStore.injector))
              .softReport("pending_story_too_many_stories",
                  "reached " + pendingStoryStore.pendingStories.size()
                      + " stories");
    }

    // A story with neither a GraphQL story nor optimistic data is written to the database only
    // when the gatekeeper says optimistic posting is supported. Otherwise the early return means
    // it lives only in the cache and is lost on restart.
    if (newPendingStory.getStory() == null) {
      if (newPendingStory.getOptimisticData() == null) {
        final boolean isOptimisticPostSupported =
            ((GatekeeperStore) ServiceLocator.get(6, 41425,
                pendingStoryStore.injector)).getBoolean(283961763761279L);
        if (!isOptimisticPostSupported) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              pendingStoryStore.injector))
                  .logStep(postParamsWrapper.getRequestId(),
                      "PendingStoryStore",
                      "save_pending_story_with_optimistic_posting_unsupported");
          return;
        }
      }
    }


    final String requestId = newPendingStory.getPostParamsWrapper().getRequestId();
    ((ComposerLogger2) ServiceLocator.get(1, 9782,
        pendingStoryStore.injector))
        .logStepWithDetail(requestId,
            "PendingStoryStore",
            "pending_store_db_write",
            event);

    final PendingStoryServiceHelper pendingStoryServiceHelper =
        (PendingStoryServiceHelper)
            ServiceLocator.get(0, 17845,
                pendingStoryStore.injector);
    final Bundle params = new Bundle();
    // The whole dbRepresentation is passed as a parcelable. The service operation does the actual
    // row write, and SaveStoryCallback receives its result together with the request id and event
    // name.
    params.putParcelable("pending_story_param_key",
        newPendingStory.dbRepresentation);
    final BlueServiceOperationFactory operationFactory =
        (BlueServiceOperationFactory) ServiceLocator.get(0, 33613,
            pendingStoryServiceHelper.injector);
    FutureCallbacks.addCallback(
        operationFactory.newInstance("save_pending_story",
            params,
            1,
            PendingStoryServiceHelper.CALLER_CONTEXT).start(),
        new SaveStoryCallback(pendingStoryStore, requestId, event));
  }

  /**
   * Logs the delete, then queues an asynchronous service operation keyed by the story id.
   * DeleteStoryCallback receives the outcome. The cache is not touched here; callers remove the
   * entry themselves.
   */
  private void deleteStoryFromDb(final String storyId, final String logMessage) {
    ((ComposerLogger2) ServiceLocator.get(1, 9782,
        injector))
        .logStepWithDetail(storyId,
            "PendingStoryStore",
            "pending_store_db_delete",
            logMessage);

    final PendingStoryServiceHelper pendingStoryServiceHelper =
        (PendingStoryServiceHelper)
            ServiceLocator.get(0, 17845,
                injector);
    final Bundle params = new Bundle();
    params.putString("request_id_param_key",
        storyId);
    final BlueServiceOperationFactory operationFactory =
        (BlueServiceOperationFactory) ServiceLocator.get(0, 33613,
            pendingStoryServiceHelper.injector);
    FutureCallbacks.addCallback(
        operationFactory.newInstance(
            ConstantStrings.get(140),
            params,
            1,
            PendingStoryServiceHelper.CALLER_CONTEXT).start(),
        new DeleteStoryCallback(this, storyId, logMessage));
  }

  /**
   *  Remove the story from the cache and delete from DB
   */
  public PendingStory removeStory(
      final String requestId,
      final String logMessage) {
    // The entry is removed from the cache first. A missing id returns null without queuing any
    // database delete.
    PendingStory pendingStory = pendingStories.remove(requestId);
    if (pendingStory == null) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStep(requestId,
              "PendingStoryStore",
              "pending_store_delete_story_not_found");
      return null;
    }
    // The delete uses the request id stored in the story's own params, which matches the map key
    // for entries added by saveStory and the restore step.
    final String clientStoreId = pendingStory.getPostParamsWrapper().getRequestId();
    deleteStoryFromDb(clientStoreId, logMessage);
    return pendingStory;
  }

  /**
   * Returns the pending story with the specified request id, or null if such a story is not
   * stored
   */
  public final PendingStory getStory(final String requestId) {
    synchronized (PendingStoryStore.class) {
      // Access before initialization is only logged. The lookup still runs, and before the restore
      // it returns null.
      if (!PendingStoryStoreInitializer.initialized) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(requestId,
                "PendingStoryStore",
                "tried_to_access_before_store_initialized");
      }
      return pendingStories.get(requestId);
    }
  }

  /**
   * Returns all stored pending stories
   */
  public final ImmutableList getAllStories() {
    // Before initialization this only raises a soft report and still returns whatever is cached,
    // which may be empty.
    if (!PendingStoryStoreInitializer.initialized) {
      ((ErrorReporter) ServiceLocator.get(3, 16967,
          injector))
          .softReport("pending_store_with_optimistic_data",
              "Fetching pending sessions when not initialized from disk");
    }
    synchronized (PendingStoryStore.class) {
      // Copies the values under the lock, so callers get a snapshot that later cache updates do
      // not change.
      return ImmutableList.copyOf(pendingStories.values());
    }
  }

  /**
   * Returns the stored pending stories that have a story or optimistic data
   */
  public final ImmutableList getStoriesWithOptimisticData() {
    if (!PendingStoryStoreInitializer.initialized) {
      ((ErrorReporter) ServiceLocator.get(3, 16967,
          injector))
          .softReport("pending_store_with_optimistic_data",
              "Fetching pending sessions when not initialized from disk");
    }
    synchronized (PendingStoryStore.class) {
      final ImmutableList storiesWithOptimisticData;
      // Skips building a list when the map is empty and returns the shared empty list instead.
      if (!pendingStories.isEmpty()) {
        ImmutableList.Builder<PendingStory> builder =
            ImmutableList.builder();
        for (final PendingStory pendingStory : pendingStories.values()) {
          // A story is included if it has either a GraphQL story or optimistic data, the same
          // condition under which saveStory writes it to the database without a gatekeeper check.
          if (pendingStory.getStory() != null ||
              pendingStory.getOptimisticData() != null) {
            builder.add(pendingStory);
          }
        }
        storiesWithOptimisticData = builder.build();
      } else {
        storiesWithOptimisticData = EmptyLists.EMPTY;
      }
      return storiesWithOptimisticData;
    }
  }

  /**
   * Records a new publish attempt as PUBLISHING. It reuses the cached story's data when the
   * request id is already known, so a retry keeps its earlier story and optimistic data.
   */
  public final void startPublish(
      final PostParamsWrapper postParamsWrapper,
      final GraphQLStory storyToReplace,
      final StoryOptimisticData optimisticData,
      final RetrySource retrySource) {
    synchronized (PendingStoryStore.class) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStep(postParamsWrapper.getRequestId(),
              "PendingStoryStore",
              "pending_store_publish_start");
      final PendingStory existingStory =
          pendingStories.get(postParamsWrapper.getRequestId());
      // Counts attempts per request id. Example: a cached story with attemptCount 2 gives attempt
      // 3, and a new request gives 1.
      int publishAttemptNumber =
          existingStory == null ? 1 : existingStory.getAttemptCount() + 1;

      final PublishAttemptInfoBuilder publishAttemptInfoBuilder =
          new PublishAttemptInfoBuilder();
      publishAttemptInfoBuilder.attemptCount = publishAttemptNumber;
      // The retry source is forced to NONE on the first attempt or when none is given. Example:
      // attempt 3 with a retry source keeps it, and attempt 1 always records NONE.
      final RetrySource effectiveRetrySource =
          (retrySource == null || publishAttemptNumber <= 1) ?
              RetrySource.NONE : retrySource;
      publishAttemptInfoBuilder.retrySource = effectiveRetrySource;
      NullChecks.checkNotNull(effectiveRetrySource, "retrySource");
      // Marks retrySource as explicitly set on the builder, alongside assigning the value.
      publishAttemptInfoBuilder.setFields.add("retrySource");
      final PublishAttemptInfo publishAttemptInfo =
          new PublishAttemptInfo(publishAttemptInfoBuilder);
      if (existingStory != null && existingStory.getMutationResult() != null) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(postParamsWrapper.getRequestId(),
                "PendingStoryStore",
                "mutation_result_present_on_restart");
      }
      // A cached story takes precedence over storyToReplace. The argument is used only for a new
      // request and is rebuilt through GQLTypeModelMBuilderShapeCommon rather than stored as passed.
      final GraphQLStory existingStoryToReplace =
          (existingStory != null) ?
              existingStory.getStory() :
                  (storyToReplace != null) ?
                      GQLTypeModelMBuilderShapeCommon.fromStory(storyToReplace).buildStory() :
                    null;
      // The mutation result is reset to null for the new attempt, even if the cached story had
      // one; that case is only logged above.
      saveStory(this,
          "publish_start",
          postParamsWrapper,
          publishAttemptInfo,
          existingStory,
          existingStoryToReplace,
          existingStory != null ?
              existingStory.getOptimisticData() :
              optimisticData,
          null,
          "PUBLISHING",
          null);
    }
  }

  public final void onPublishSuccess(final String requestId) {
    synchronized (PendingStoryStore.class) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStep(requestId,
              "PendingStoryStore",
              "pending_story_publish_success");
      // removeStory both drops the cache entry and queues the database delete. It logs its own
      // not-found step, and this method adds a second log specific to publish success.
      final PendingStory pendingStory =
          removeStory(requestId, "publish_success");
      if (pendingStory == null) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(requestId,
                "PendingStoryStore",
                "pending_story_publish_success_not_found_in_cache");
      }
    }
  }

  public final void onMutationStart(final String requestId) {
    synchronized (PendingStoryStore.class) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStep(requestId,
              "PendingStoryStore",
              "pending_story_mutation_start");
      final PendingStory pendingStory =
          pendingStories.get(requestId);
      if (pendingStory == null) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(requestId,
                "PendingStoryStore",
                "pending_story_mutation_start_not_found_in_cache");
      } else {
        // A wrong state is only logged. The story is still saved as PUBLISHING with the mutation
        // step.
        if (!"PUBLISHING".equals(
            pendingStory.dbRepresentation.publishState)) {
          ((ComposerLogger2) ServiceLocator.get(1, 9782,
              injector))
              .logStep(requestId,
                  "PendingStoryStore",
                  "pending_story_mutation_start_wrong_publish_state");
        }
        // Keeps every field of the cached story except the publish step, which moves to the
        // mutation step.
        saveStory(this,
            "mutation_start",
            pendingStory.getPostParamsWrapper(),
            pendingStory.dbRepresentation.getPublishAttemptInfo(),
            pendingStory,
            pendingStory.getStory(),
            pendingStory.getOptimisticData(),
            pendingStory.getMutationResult(),
            "PUBLISHING",
            PendingStoryPublishStep.MUTATION_PUBLISH_STEP);
      }
    }
  }

  public final void onPublishSuccessWaitingForServer(
      final String requestId, final CreateMutationResult createMutationResult) {
    synchronized (PendingStoryStore.class) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStep(requestId,
              "PendingStoryStore",
              "pending_story_publish_success_and_waiting_for_server");

      final PendingStory pendingStory =
          pendingStories.get(requestId);
      if (pendingStory == null) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(requestId,
                "PendingStoryStore",
                "pending_story_publish_success_and_waiting_for_server_not_found_in_cache");
      } else {
        // The state moves to WAITING_FOR_SERVER_RESPONSE, so on a restart the restore step applies
        // its gatekeeper and timeout rules to this story.
        saveStory(this,
            "publish_success",
            pendingStory.getPostParamsWrapper(),
            pendingStory.dbRepresentation.getPublishAttemptInfo(),
            pendingStory,
            pendingStory.getStory(),
            pendingStory.getOptimisticData(),
            createMutationResult,
            "WAITING_FOR_SERVER_RESPONSE",
            null);
      }
    }
  }

  public final void onPublishFailed(
      final String requestId, final ErrorDetails errorDetails) {
    synchronized (PendingStoryStore.class) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStep(requestId,
              "PendingStoryStore",
              "pending_store_publish_failed");
      final PendingStory pendingStory = pendingStories.get(requestId);
      if (pendingStory == null) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(requestId,
                "PendingStoryStore",
                "pending_store_publish_failed_not_found_in_cache");
      } else {
        final PostParamsWrapper postParamsWrapper =
            pendingStory.getPostParamsWrapper();
        // Starts from the stored attempt info when there is one, so the attempt count and retry
        // source are kept. Only the error details and error time are added.
        final PublishAttemptInfoBuilder publishAttemptInfoBuilder =
            (pendingStory.dbRepresentation.getPublishAttemptInfo() == null) ?
                new PublishAttemptInfoBuilder() :
                    new PublishAttemptInfoBuilder(
                    pendingStory.dbRepresentation.getPublishAttemptInfo());
        publishAttemptInfoBuilder.errorDetails = errorDetails;
        NullChecks.checkNotNull(errorDetails, "errorDetails");
        publishAttemptInfoBuilder.setFields.add("errorDetails");
        publishAttemptInfoBuilder.errorTimeMs =
            ((Clock) ServiceLocator.get(5, 17468,
                injector)).now();
        // The publish step argument is null here, so any step recorded by onMutationStart is not
        // carried into the FAILED state.
        saveStory(this,
            "publish_failed",
            postParamsWrapper,
            new PublishAttemptInfo(publishAttemptInfoBuilder),
            pendingStory,
            pendingStory.getStory(),
            pendingStory.getOptimisticData(),
            pendingStory.getMutationResult(),
            "FAILED",
            null);
      }
    }
  }

  public final void onPublishCancel(final String requestId, final String caller) {
    synchronized (PendingStoryStore.class) {
      ((ComposerLogger2) ServiceLocator.get(1, 9782,
          injector))
          .logStepWithDetail(requestId,
              "PendingStoryStore",
              "pending_story_publish_cancel",
              "caller: " + caller);
      // Cancel removes the story from the cache and the database, the same as a successful
      // publish, but under a different log message.
      final PendingStory pendingStory =
          removeStory(requestId, "publish_cancel");
      if (pendingStory == null) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStep(requestId,
                "PendingStoryStore",
                "pending_story_publish_cancel_not_found_in_cache");
      }
    }
  }

  @Override
  public final void clearUserData() {
    // Logs the end of each cached publish with a success flag of false and the reason "logout",
    // and then clears the map. Only the in-memory map is cleared here; no database delete is
    // queued.
    synchronized (PendingStoryStore.class) {
      final ComposerLogger2 composerLogger =
          (ComposerLogger2) ServiceLocator.getDirect(9782,
              injector);
      // The map is only read while iterating and is cleared in one call afterwards.
      Iterator<PendingStory> storyIterator =
          pendingStories.values().iterator();
      while (storyIterator.hasNext()) {
        final PendingStory pendingStory = storyIterator.next();
        final PostParamsWrapper postParamsWrapper =
            pendingStory.getPostParamsWrapper();
        composerLogger.logPublishEnd(postParamsWrapper.getRequestId(),
            postParamsWrapper.getTargetData(),
            null,
            pendingStory.getPublishProgress(),
            false,
            "logout");
        ((ComposerLogger2) ServiceLocator.get(1, 9782,
            injector))
            .logStoryRemoved(postParamsWrapper.getRequestId(),
                PendingStoryFailureReason.LOGOUT);
      }
      // Runs after every story has been logged, so each one gets both an end event and a removal
      // event before the cache empties.
      pendingStories.clear();
    }
  }
}
